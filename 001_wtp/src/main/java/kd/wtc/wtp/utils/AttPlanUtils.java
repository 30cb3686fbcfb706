/*
 * Checks whether an object's effective date "bsed" is valid against the "firstbsed" date of the
 * rules it references. The rules are read either from each row of an entry collection or from one
 * reference field on the object itself. The result is false when "bsed" is missing or when any
 * referenced rule starts later than it.
 */
package kd.wtc.wtp.utils;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.util.CollectionUtils;

public class AttPlanUtils {

    /**
     * 进行生效日期校验是否生效  false 表示未生效
     */
    public static boolean validateBsed(DynamicObject dynamicObject,String entryType,String ruleField){
        Date bsed = dynamicObject.getDate("bsed");
        // Without an effective date the object is treated as not yet in effect.
        if(bsed == null)return false;

        // A non-null entryType means the references sit in rows of that entry collection;
        // otherwise ruleField is read straight from the object.
        if(entryType != null){
            DynamicObjectCollection entries = dynamicObject.getDynamicObjectCollection(entryType);
            if (CollectionUtils.isEmpty(entries)) {
                //  考勤方案无关联可以显示
                return true;
            }
            for (DynamicObject row : entries) {
                DynamicObject rule = row.getDynamicObject(ruleField);
                // Rows that hold no rule are skipped, so an entry whose rows all lack a rule still
                // passes.
                if (rule != null) {
                    Date firstBsed = rule.getDate("firstbsed");
                    // The test is strictly after, so a rule starting on day 10 passes for bsed day
                    // 10 but fails for bsed day 9.
                    if(firstBsed.after(bsed)){
                        return false;
                    }
                }
            }
        }else {
            // 考勤规则生效
            DynamicObject rule = dynamicObject.getDynamicObject(ruleField);
            if(rule != null){
                Date firstBsed = rule.getDate("firstbsed");
                if(firstBsed.after(bsed)){
                    return false;
                }
            }
        }
        return true;
    }


}
