package kd.wtc.wtp.mservice.api;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;

/**
 * Each method takes a list of dynamic objects and reports all outcomes in one OperationResult.
 */
@Deprecated
public interface IAttFileAndPersonOperateService {

    /**
     * 新建考勤档案接口
     * @param attFiles    考勤档案集合
     * @return  OperationResult 操作结果
     */
    @Deprecated
    OperationResult addAttFile(List<DynamicObject> attFiles);

    /**
     * 修改考勤档案接口
     * @param attFiles  考勤档案
     * @return OperationResult
     */
    @Deprecated
    OperationResult updateAttFile(List<DynamicObject> attFiles);

    /**
     * 同步人员档案数据
     * @param attPersons 人员
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttPersonDy(List<DynamicObject> attPersons);

    /**
     * 同步账号组织数据
     * @param cmps 账号组织
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttCmpDy(List<DynamicObject> cmps);

    /**
     * 同步人员组织数据
     * @param empPosOrgs 人员组织
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttEmpPosOrgRelDy(List<DynamicObject> empPosOrgs);
}
