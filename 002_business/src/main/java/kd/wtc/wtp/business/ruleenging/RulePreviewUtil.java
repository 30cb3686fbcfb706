/*
 * Builds readable preview text from rule condition JSON and rule result JSON. The condition path
 * normalizes the JSON through RuleUtil, deserializes it, indexes conditions by name, then walks
 * the expression list in order. For each expression it emits brackets, display parameter, operator
 * text, value and the localized logic word, each followed by a space. The result path emits each
 * result's parameter, operator and value, ending each with a semicolon. replaceOptSet and
 * isReplaceOpt choose the operators whose names are rewritten in Chinese locales.
 */
package kd.wtc.wtp.business.ruleenging;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.ext.hr.ruleengine.enums.RuleOperatorEnum;
import kd.bos.ext.hr.ruleengine.infos.ConditionExpressInfo;
import kd.bos.ext.hr.ruleengine.infos.ConditionInfo;
import kd.bos.ext.hr.ruleengine.infos.ResultInfo;
import kd.bos.ext.hr.ruleengine.infos.RuleConditionInfo;
import kd.bos.ext.hr.ruleengine.infos.RuleResultInfo;
import kd.bos.ext.hr.ruleengine.utils.RuleUtil;
import kd.bos.lang.Lang;
import kd.bos.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;

/**
 * 规则表单预览工具类
 */
public class RulePreviewUtil {

    /**
     * Operator values whose display names carry "/" and "..." placeholders that are filled in
     * under zh_CN or zh_TW; the static block fills the set once at class load.
     */
    static Set<String> replaceOptSet = new HashSet<>(10);

    static {
        replaceOptSet.add(RuleOperatorEnum.IN.getValue());
        replaceOptSet.add(RuleOperatorEnum.NOT_IN.getValue());
        replaceOptSet.add(RuleOperatorEnum.IS_OR_IS_SUB.getValue());
        replaceOptSet.add(RuleOperatorEnum.STARTS_WITH.getValue());
        replaceOptSet.add(RuleOperatorEnum.ENDS_WITH.getValue());
    }

    /**
     * Returns "" when the normalized conditions are empty or there are no expressions. Every
     * expression name must match a condition in conditionList, because the looked-up info is
     * dereferenced without a check.
     */
    public static String getConditionPreviewStr(String conditions){

        conditions = RuleUtil.getNewestConditionValue(conditions);

        if(StringUtils.isEmpty(conditions)){
            return "";
        }
        RuleConditionInfo conditionInfo = SerializationUtils.fromJsonString(conditions, RuleConditionInfo.class);

        List<ConditionInfo> conditionList = conditionInfo.getConditionList();
        List<ConditionExpressInfo> conditionExpressList = conditionInfo.getConditionExpressList();

        if(CollectionUtils.isEmpty(conditionExpressList)){
            return "";
        }

        StringBuilder previewSb = new StringBuilder();
        // Collectors.toMap throws IllegalStateException if two conditions share a name, so names
        // must be unique.
        Map<String, ConditionInfo> conditionInfoMap = conditionList.stream().collect(Collectors.toMap(ConditionInfo::getName, condition->condition));
        // 最后一条logic置为空
        if (!CollectionUtils.isEmpty(conditionExpressList)) {
            // Clears the last expression's logical so no trailing "and"/"or" word is appended.
            // This changes only the freshly deserialized object.
            ConditionExpressInfo lastInfo = conditionExpressList.get(conditionExpressList.size() - 1);
            lastInfo.setLogical("");
        }
        conditionExpressList.forEach(conditionExpressInfo->{
            String leftBracket = conditionExpressInfo.getLeftBracket();
            if( HRStringUtils.isNotEmpty(leftBracket)){
                previewSb.append(leftBracket).append(' ');
            }

            ConditionInfo info = conditionInfoMap.get(conditionExpressInfo.getName());
            previewSb.append(info.getDisplayParam()).append(' ');

            // For a placeholder operator whose name is, for example, "X/Y...", with display value
            // "v", the result is "X或者是Yv". A null display value becomes "".
            if (isReplaceOpt(info.getOperators())){
                String replacement = ResManager.loadKDString("或者是。","RulePreviewUtil_0","wtc-wtp-business");
                String name = RuleOperatorEnum.getEnum(info.getOperators()).getName();
                String displayValue = HRStringUtils.isEmpty(info.getDisplayValue()) ? "" : info.getDisplayValue();

                // substring drops the last character of the loaded text, which is the full stop in
                // the default "或者是。", so any localized text must end with one character to
                // discard.
                String content = name.replace("/", replacement.substring(0, replacement.length() - 1))
                    .replace("...", displayValue);
                previewSb.append(content).append(' ');
            }else {
                // Other operators append the operator name, then the value only if it is
                // non-empty. This lets valueless operators stand alone.
                previewSb.append(RuleOperatorEnum.getEnum(info.getOperators()).getName()).append(' ');
                String value = info.getDisplayValue();
                if(HRStringUtils.isNotEmpty(value)){
                    previewSb.append(value).append(' ');
                }
            }

            String rightBracket = conditionExpressInfo.getRightBracket();
            if( HRStringUtils.isNotEmpty(rightBracket)){
                previewSb.append(rightBracket).append(' ');
            }

            String logical = conditionExpressInfo.getLogical();
            if( HRStringUtils.isNotEmpty(logical)){
                previewSb.append(getLogicLocaleStr(logical)).append(' ');
            }
        });

        return previewSb.toString();
    }

    /**
     * True only when the current language is zh_CN or zh_TW and opt is in replaceOptSet. Other
     * languages always use the plain operator name.
     */
    private static boolean isReplaceOpt(String opt){
        return (Lang.zh_CN.equals(Lang.get()) || Lang.zh_TW.equals(Lang.get())) && replaceOptSet.contains(opt);
    }

    /**
     * Has no empty-input guard. Two results give "p1 op1 v1 ; p2 op2 v2 ; ", and a null display
     * value is appended as "null" by StringBuilder.
     */
    public static String getResultPreviewStr(String results){

        results = RuleUtil.getNewestResultValue(results);

        RuleResultInfo resultInfo = SerializationUtils.fromJsonString(results, RuleResultInfo.class);
        List<ResultInfo> resultInfoList = resultInfo.getResultList();

        StringBuilder previewSb = new StringBuilder();

        resultInfoList.forEach(info->{
            previewSb.append(info.getDisplayParam()).append(' ');
            previewSb.append(RuleOperatorEnum.getEnum(info.getOperators()).getName()).append(' ');
            previewSb.append(info.getDisplayValue()).append(' ');

            previewSb.append(';').append(' ');
        });

        return previewSb.toString();
    }


    /**
     * Any value other than "and" after trimming maps to the localized "or" word.
     */
    private static String getLogicLocaleStr(String logic){
        return HRStringUtils.equals(logic.trim(),"and") ? ResManager.loadKDString("并且","RulePreviewUtil_1","wtc-wtp-business")
            : ResManager.loadKDString("或者","RulePreviewUtil_2","wtc-wtp-business");
    }
}
