/*
 * Loads deduction rule records by id and turns each into a QTDeductRule, and fetches type records
 * by id with only their id, number and name. Both methods answer empty input with an empty result
 * and run no query.
 */
package kd.wtc.wtp.business.cumulate;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;

public class QTService {

    /**
     * Shared static helper for the deduction rule entity. It is public, so other classes may query
     * through the same instance.
     */
    public static final HRBaseServiceHelper deductRuleDao = new HRBaseServiceHelper("wtp_qtdeducrule");

    private static final HRBaseServiceHelper QTTYPE_HELPER = new HRBaseServiceHelper("wtp_qttype");

    /**
     * 按vid加载扣除规则
     *
     * @param vidList 扣除规则vid
     * @return vid与扣除规则的映射
     */
    public static Map<Long, QTDeductRule> loadDeductRuleWithVId(
            Collection<Long> vidList) {
        // A null or empty id collection returns a new mutable map right away, so callers can add
        // to the result without checking for empty.
        if (vidList == null || vidList.isEmpty()) {
            return new HashMap<Long, QTDeductRule>(16);
        }
        DynamicObject[] arr = deductRuleDao.loadDynamicObjectArray(
                new QFilter("id", "in", vidList).toArray());
        // The map is sized to the number of loaded rows, so there is one slot per row.
        Map<Long, QTDeductRule> res = new HashMap<Long, QTDeductRule>(arr.length);
        for (DynamicObject dyn : arr) {
            long vid = dyn.getLong("id");
            // If the same id comes back more than once, only the first row is parsed and kept.
            if (!res.containsKey(vid)) {
                res.put(vid, QTDeductRule.parse(dyn));
            }
        }
        return res;
    }

    /**
     * 查询类型
     *
     * @param qtTypeIds 类型ids
     * @return 类型数据
     */
    public static List<DynamicObject> queryQtType(List<Long> qtTypeIds) {
        if (CollectionUtils.isEmpty(qtTypeIds)) {
            return Collections.emptyList();
        }
        // Builds "id,number,name", the field list the query selects.
        String props = String.join(",", "id", "number", "name");
        // 按id查询类型的主键、编码与名称
        return Arrays
                .asList(QTTYPE_HELPER.query(props, new QFilter[]{new QFilter("id", "in", qtTypeIds)}));
    }
}
