package kd.wtc.wtp.business.attconfirm;

import java.util.List;
import java.util.Map;

import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;

/**
 * Entry points for generating and pushing confirmation records. Each has a batch form over
 * attendance file ids and a single-file form, and type selects the record type.
 */
public interface AttConfirmRuleService {
    /**
     * 校验规则生成多个考勤确认单
     * @param attFileIds ：考勤档案ID集合
     * @param type ：考勤确认单类型
     * @return Map<String, List<AttConfirmRecordOpParam>>：考勤档案ID与考勤确认单的映射关系
     */
    Map<String, List<AttConfirmRecordOpParam>> attConfirmGenerateRule(List<String> attFileIds, AttConRecordTypeEnum type);

    /**
     * 校验规则生成考勤确认单
     * @param attFileId ：考勤档案id
     * @param type ：考勤确认单类型
     * @return List<AttConfirmRecordOpParam>
     */
    List<AttConfirmRecordOpParam> attConfirmGen(String attFileId, AttConRecordTypeEnum type);

    /**
     * 校验规则推送多个考勤确认单
     * @param attFileIds ：考勤档案ID集合
     * @param type 　：类型
     * @return List<AttConfirmRecordOpParam>
     */
    List<AttConfirmRecordOpParam> attConfirmPushRule(List<String> attFileIds, AttConRecordTypeEnum type);

    /**
     * 校验规则推送考勤确认单
     * @param attFileId :考勤档案id
     * @param type ：类型
     * @return List<AttConfirmRecordOpParam>
     */
    List<AttConfirmRecordOpParam> attConfirmPush(String attFileId, AttConRecordTypeEnum type);
}
