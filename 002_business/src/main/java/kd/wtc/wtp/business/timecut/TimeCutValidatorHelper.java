/*
 * Validates and compares rule condition strings. Each public method parses the JSON text into an
 * AccessDto through readRuleFromJsonStr and then inspects its condition list. checkCondition runs
 * the shared ConditionValidateService check first, then its own per-row checks, and throws a
 * KDBizException labelled with the day type on the first problem. unSameCondition and isAllSame
 * reduce a condition list to a multiset of "param+operator+value" strings via getCondStrMap and
 * compare those counts, so row order never affects their result.
 */
package kd.wtc.wtp.business.timecut;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.wtc.wtbs.business.daterange.access.AccessDto;
import kd.wtc.wtbs.business.daterange.access.ConditionDto;
import kd.wtc.wtbs.business.rulecontrol.ConditionValidateService;
import kd.wtc.wtbs.business.rulecontrol.entity.RuleValidateInfo;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCMaps;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.WTCSymbolMultiLanguageUtil;
import kd.wtc.wtp.common.kdstring.TimeCutKDString;

/**
 * <p>打卡切分相关校验
 */
public class TimeCutValidatorHelper {

    /**
     * Expression types that unSameCondition compares row by row; a first condition with any other
     * type is reported as different without reading the second.
     */
    private static final List<String> CONDITION_EXPRESS_TYPE_CONSTANTS = Arrays.asList("0","1");

    /**
     * Operators for which checkCondition demands a non-empty comparison value.
     */
    private static final List<String> CONDITION_NEED_VALUES_OPERATORS_CONSTANTS = Arrays.asList("==", "in", "not_in","!=");

    /**
     * <p>校验条件
     * 
     * @param dayType 日期类型
     * @param conditionStr 条件
     * @return 条件是否为空
     */
    public static boolean checkCondition(String dayType, String conditionStr){
        // A blank condition string is accepted and reported as empty without calling the
        // validation service.
        if (WTCStringUtils.isEmpty(conditionStr)) {
            return true;
        }
        // 查看条件是否合法
        RuleValidateInfo conditionValidate = ConditionValidateService.validCondition(conditionStr, true);
        if (!conditionValidate.isSuccess()) {
            if (WTCCollections.isNotEmpty(conditionValidate.getMsgList())) {
                // Only the first message is shown, prefixed with the day type and a localized
                // colon; with no messages a generic failure text for the day type is used.
                throw new KDBizException(dayType + WTCSymbolMultiLanguageUtil.getColonSymbol() + conditionValidate.getMsgList().get(0));
            } else {
                throw new KDBizException(TimeCutKDString.getConditionValidateFailStr(dayType));
            }
        }
        // 查看比较数据量符合要求
        AccessDto condDto = readRuleFromJsonStr(conditionStr);
        boolean isEmptyCondition = WTCCollections.isEmpty(condDto.getConditionList());
        if (!isEmptyCondition) {
            for (ConditionDto cond : condDto.getConditionList()) {
                // A row fails when its operator needs a value but the value is blank, or when its
                // param is blank with any operator; the first failing row's name goes into the
                // exception.
                boolean operatorValueUnValid = CONDITION_NEED_VALUES_OPERATORS_CONSTANTS.contains(cond.getOperators()) && WTCStringUtils.isEmpty(cond.getValue());
                if (operatorValueUnValid || WTCStringUtils.isEmpty(cond.getParam())){
                    throw new KDBizException(TimeCutKDString.getConfigEditNotifyStr6(dayType,cond.getName()));
                }
            }

        }
        // True means the string parsed but held no conditions; false means every row passed the
        // checks.
        return isEmptyCondition;
    }

    /**
     * <p>条件是否为空
     */
    public static boolean emptyCondition(String conditionStr) {
        if (WTCStringUtils.isEmpty(conditionStr)) {
            return true;
        }
        AccessDto condDto = readRuleFromJsonStr(conditionStr);
        return WTCCollections.isEmpty(condDto.getConditionList());
    }

    /**
     * <p>判断是否存在不同条件
     */
    public static boolean unSameCondition(String condStr1, String condStr2) {
        // Emptiness is settled first: both empty counts as the same, exactly one empty counts as
        // different.
        if (emptyCondition(condStr1) && emptyCondition(condStr2))
            return false;
        if (!emptyCondition(condStr1) && emptyCondition(condStr2)
                || (emptyCondition(condStr1) && !emptyCondition(condStr2)))
            return true;
        boolean passed = true;
        // 两个条件均不为空则进行比较
        // 条件1
        AccessDto condDto1 = readRuleFromJsonStr(condStr1);
        List<ConditionDto> condList1 = condDto1.getConditionList();
        String condType1 = condDto1.getConditionExpressType();
        Map<String, Integer> condStrMap1 = getCondStrMap(condList1);
        // 日期类型公式非及和或，统一处理成不同
        if (CONDITION_EXPRESS_TYPE_CONSTANTS.contains(condType1)) {
            // 条件2
            AccessDto condDto2 = readRuleFromJsonStr(condStr2);
            // Different row counts or expression types are reported as different before any row is
            // compared.
            List<ConditionDto> condList2 = condDto2.getConditionList();
            String condType2 = condDto2.getConditionExpressType();
            // 两个条件总条数不等，或，条件公式不同，则返回true
            if (condList1.size() != condList2.size() || !WTCStringUtils.equals(condType2, condType1))
                return true;
            Map<String, Integer> condStrMap2 = getCondStrMap(condList2);
            // Equal row counts can still give different distinct-key counts when one side repeats
            // a row, e.g. [A, A] against [A, B].
            if (condStrMap1.size() != condStrMap2.size())
                return true;
            // Every key of the second map must appear in the first with the same count; with the
            // equal map sizes this makes the two multisets equal. The AtomicBoolean lets the
            // lambda record a mismatch.
            AtomicBoolean same = new AtomicBoolean(true);
            condStrMap2.forEach((condStr, count) -> {
                Integer count1 = condStrMap1.get(condStr);
                // 条件不存在，或条件数量不同，则视为不同
                if (count1 == null || !count1.equals(count)) {
                    same.set(false);
                }
            });
            passed = !same.get();
        }
        return passed;
    }

    private static Map<String,Integer> getCondStrMap(List<ConditionDto> condList) {
        Map<String,Integer> condStrMap = new HashMap<>();
        for (ConditionDto cond : condList) {
            String param = cond.getParam();
            String operators = cond.getOperators();
            String value = cond.getValue();
            // Joined without a separator, so the key depends on the exact text of all three parts;
            // a null part becomes the text "null".
            String conditionStr = param+operators+value;
            if (condStrMap.containsKey(conditionStr)){
                condStrMap.put(conditionStr,1+condStrMap.get(conditionStr));
            } else {
                condStrMap.put(conditionStr,1);
            }
        }
        return condStrMap;
    }

    /**
     * 判断条件中是否全为某个数据
     * @param condStr 条件字符串
     * @param params 需要匹配的条件字符串
     * @return 是否全部一致
     */
    public static boolean isAllSame(String condStr,String... params){
        // Returns false for an empty condition, the opposite of isAllSameTimeCut.
        boolean allSame = false;
        if(emptyCondition(condStr)){
            return allSame;
        }
        AccessDto condDto = readRuleFromJsonStr(condStr);
        Map<String, Integer> condCountMap = getCondStrMap(condDto.getConditionList());
        // Removes each distinct row key equal to one of the given strings, which must use the same
        // param+operator+value form.
        for(String param :params){
            condCountMap.remove(param);
        }
        // True only when no other key remains: rows "a==1","a==1" with param "a==1" give true,
        // while an extra row "b==2" gives false.
        if(WTCMaps.isEmpty(condCountMap)){
            allSame = true;
        }
        return allSame;
    }

    /**
     * 打卡切分判断条件
     * @param condStr 条件字符串
     * @param params 需要匹配的条件字符串
     * @return 是否全部一致
     */
    public static boolean isAllSameTimeCut(String condStr,String... params){
        // An empty condition counts as matching here.
        if(emptyCondition(condStr)){
            return true;
        }
        return isAllSame(condStr,params);
    }

    public static AccessDto readRuleFromJsonStr(String condStr) {
        try {
            // Any runtime failure while deserializing is rethrown as a KDBizException with a
            // localized parse-failure message.
            return SerializationUtils.fromJsonString(condStr, AccessDto.class);
        } catch (RuntimeException e) {
            throw new KDBizException(ResManager.loadKDString("规则参数解析失败", "TimeCutValidatorHelper_0",
                    "wtc-wtp-business", new Object[0]));
        }
    }
}
