/*
 * Builds the formula engine's model objects from stored records. initFormula reads formula set
 * rows and splits their comma-separated dependency fields into per-formula sets. It then writes
 * the unions of result item ids, calculation item codes and function ids into the caller's map,
 * under keys named after the other init methods' parameters. initResultItem, initCalItem and
 * initFunction load those items by id or unique code and fill in type, length, scale and rounding,
 * using project-parameter defaults where a record gives none. Each returned map holds only records
 * that its queries found.
 */
package kd.wtc.wtp.business.formula.adapt;

import com.google.common.collect.Sets;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.formula.FormulaCalcUtils;
import kd.wtc.wtp.common.formula.AttCalItem;
import kd.wtc.wtp.common.formula.AttFormula;
import kd.wtc.wtp.common.formula.AttFunction;
import kd.wtc.wtp.common.formula.AttResultItem;

public class FormulaInitHelper {

    /**
     * Query helpers for the four entities read here; wtbd_attitem serves both result items and
     * attendance-item calculation items.
     */
    private static final HRBaseServiceHelper FORMULASET_HELPER = new HRBaseServiceHelper("wtp_formulaset");
    private static final HRBaseServiceHelper ITEM_HELPER = new HRBaseServiceHelper("wtbd_scenefieldcfg");
    private static final HRBaseServiceHelper ATTITEM_HELPER = new HRBaseServiceHelper("wtbd_attitem");
    private static final HRBaseServiceHelper HRCSFUNCTION_HELPER = new HRBaseServiceHelper("hrcs_function");

    /**
     * Data length given to numeric items and to default-typed items. It is read once at class load
     * from the project parameter and defaults to 19.
     */
    private final static int DATA_LENGTH = WTCAppContextHelper.getProjectParams().getIntValue("kd.wtc.wtp.business.formula.adapt.formulaDataLength", 19);

    /**
     * Default scale, 6 unless the project parameter overrides it; used whenever an item has no
     * scale of its own.
     */
    private final static int SCALE = WTCAppContextHelper.getProjectParams().getIntValue("kd.wtc.wtp.business.formula.adapt.formulaScale", 6);

    /**
     * 结果项初始化
     *
     * @param resultItemUnicodeSet 结果项id
     */
    public static Map<Long, AttResultItem> initResultItem(Set<Long> resultItemUnicodeSet) {
        Set<Long> resultItemIdSet = new HashSet<>(resultItemUnicodeSet);
        Map<Long, AttResultItem> itemMap = new HashMap<>(16);
        // Ids with no matching row get no entry in the returned map.
        DynamicObject[] attDys = ATTITEM_HELPER.queryOriginalArray("id,name,number,description",
                new QFilter[]{new QFilter("id", QCP.in, resultItemIdSet)});
        // The unique code is this prefix plus the id, so id 42 becomes FM$B$wtbd_attitem$42;
        // setResultItemVo later keys the engine's item map by this code.
        String prefix = "FM$B$wtbd_attitem$";
        for (DynamicObject dy : attDys) {
            AttResultItem item = new AttResultItem();
            Long id = dy.getLong("id");
            item.setId(id);
            item.setName(dy.getString("name"));
            item.setUniqueCode(prefix + id);
            // Result items are always numeric with the default length and scale and are rounded
            // half up; for example, 1.2345675 at scale 6 gives 1.234568.
            item.setDataType(WTCDataTypeEnum.NUM);
            item.setDataLength(DATA_LENGTH);
            item.setScale(SCALE);
            item.setRoundingMode(RoundingMode.HALF_UP);
            itemMap.put(id, item);
        }
        return itemMap;
    }

    /**
     * 函数初始化
     *
     * @param functionUnicodeSet 函数id
     */
    public static Map<String, AttFunction> initFunction(Set<String> functionUnicodeSet) {
        // Function ids arrive as strings; a non-numeric one makes Long.parseLong throw
        // NumberFormatException before any query runs.
        Set<Long> functionIdSet = functionUnicodeSet.stream().map(Long::parseLong).collect(Collectors.toSet());

        Map<String, AttFunction> itemMap = new HashMap<>(16);
        // query rather than queryOriginalArray is used so that the importentry rows come back with
        // each function.
        DynamicObject[] attDys = HRCSFUNCTION_HELPER.query("id,name,funcexp,importentry.importcode",
                new QFilter[]{new QFilter("id", QCP.in, functionIdSet)});
        for (DynamicObject dy : attDys) {
            AttFunction item = new AttFunction();
            item.setName(dy.getString("name"));
            item.setExecuteCode(dy.getString("funcexp"));
            item.setImportPackages(getImportPackages(dy.getDynamicObjectCollection("importentry")));
            // Keys are rebuilt from the stored id, so they match the input only for plain decimal
            // strings: an input of 007 is queried as 7 and returned under key 7.
            itemMap.put(String.valueOf(dy.getLong("id")), item);
        }
        return itemMap;
    }

    /**
     * 取数项目初始化
     *
     * @param unicodeDataType   unicode对应的数据类型
     * @param calItemUnicodeSet 取数项唯一编码
     */
    public static Map<String, AttCalItem> initCalItem(Map<String, WTCDataTypeEnum> unicodeDataType,
                                                Set<String> calItemUnicodeSet) {

        Map<String, AttCalItem> itemMap = new HashMap<>(16);
        Map<Long, String> attId2UnicodeMap = new HashMap<>(16);

        // Codes that FormulaCalcUtils recognises as attendance item codes are turned into ids,
        // recording which code produced each id. If two codes yield the same id, the one processed
        // last wins.
        Set<Long> attItemIds = calItemUnicodeSet.stream().filter(FormulaCalcUtils::isAttItemCode).map(unicode -> {
            Long id = FormulaCalcUtils.getAttItemBoIdByCode(unicode);
            attId2UnicodeMap.put(id, unicode);
            return id;
        }).collect(Collectors.toSet());

        // The full code set, attendance item codes included, is matched against uniquecode; codes
        // with no match get no entry from this loop.
        DynamicObject[] attDys = ITEM_HELPER.query("id,name,number,uniquecode,type,scale,tailprocessing",
                new QFilter[]{new QFilter("uniquecode", QCP.in, calItemUnicodeSet)});
        for (DynamicObject dy : attDys) {
            AttCalItem item = new AttCalItem();
            Long id = dy.getLong("id");
            item.setId(id);
            item.setName(dy.getString("name"));
            String unicode = dy.getString("uniquecode");
            item.setUniqueCode(unicode);
            // For the dynamicObject type the data type comes from unicodeDataType, not from the
            // record. A missing entry, or a null map, aborts the whole call.
            if ("dynamicObject".equals(dy.getString("type"))) {
                WTCDataTypeEnum wtcDataTypeEnum = unicodeDataType.get(unicode);
                if (wtcDataTypeEnum == null) {
                    throw new KDBizException(ResManager.loadKDString("ID类型模糊，无法确定是长整形还是字符串", "FormulaInitHelper_0", "wtc-wtp-business", new Object[0]));
                }
                item.setDataType(wtcDataTypeEnum);
                item.setDataLength(DATA_LENGTH);
                item.setScale(SCALE);
                item.setRoundingMode(RoundingMode.HALF_UP);
            } else {
                WTCDataTypeEnum wtcDataTypeEnum = WTCDataTypeEnum.ofItemType(dy.getString("type"));
                if (wtcDataTypeEnum == WTCDataTypeEnum.NUM) {
                    item.setDataType(wtcDataTypeEnum);
                    item.setDataLength(DATA_LENGTH);
                    // An empty scale falls back to SCALE; otherwise the text must parse as an int,
                    // or parseInt throws.
                    String scaleStr = dy.getString("scale");
                    if (WTCStringUtils.isEmpty(scaleStr)) {
                        item.setScale(SCALE);
                    } else {
                        item.setScale(Integer.parseInt(scaleStr));
                    }
                    String roundModeStr = dy.getString("tailprocessing");
                    // tailprocessing 2 truncates toward zero, 3 rounds away from zero, and any
                    // other value rounds half up. At scale 2, 1.235 gives 1.23, 1.24 and 1.24
                    // respectively.
                    if (WTCStringUtils.equals("2", roundModeStr)) {
                        item.setRoundingMode(RoundingMode.DOWN);
                    } else if (WTCStringUtils.equals("3", roundModeStr)) {
                        item.setRoundingMode(RoundingMode.UP);
                    } else {
                        item.setRoundingMode(RoundingMode.HALF_UP);
                    }
                } else if (wtcDataTypeEnum == WTCDataTypeEnum.BOOLEAN) {
                    // 布尔类型按文本传入公式引擎
                    item.setDataType(WTCDataTypeEnum.TEXT);
                } else {
                    // Other types keep their own type but take the default length, scale and
                    // rounding; the boolean branch above sets none of these.
                    item.setDataType(wtcDataTypeEnum);
                    item.setDataLength(DATA_LENGTH);
                    item.setScale(SCALE);
                    item.setRoundingMode(RoundingMode.HALF_UP);
                }
            }
            // A later record with the same uniquecode replaces an earlier one.
            itemMap.put(unicode, item);
        }

        // Attendance item codes are resolved separately by id; the query is skipped when there are
        // none.
        if (attItemIds.size() > 0) {
            DynamicObject[] attItemDys = ATTITEM_HELPER.queryOriginalArray("id,name",
                    new QFilter[]{new QFilter("id", QCP.in, attItemIds)});
            for (DynamicObject dy : attItemDys) {
                AttCalItem item = new AttCalItem();
                Long id = dy.getLong("id");
                // The code is recovered through the id map, so the entry is keyed exactly as the
                // formula references it.
                String unicode = attId2UnicodeMap.get(id);
                item.setId(id);
                item.setName(dy.getString("name"));
                item.setUniqueCode(unicode);
                // Attendance items are always numeric with default length, scale and half-up
                // rounding, whatever a scene field record said.
                item.setDataType(WTCDataTypeEnum.NUM);
                item.setDataLength(DATA_LENGTH);
                item.setScale(SCALE);
                item.setRoundingMode(RoundingMode.HALF_UP);
                // Overwrites any entry the first loop made for the same code.
                itemMap.put(unicode, item);
            }
        }
        return itemMap;
    }


    /**
     * Loads formulas by id and returns them keyed by id. needInitMap is filled as a side effect,
     * so it must be mutable. A formula id with no stored record is simply absent from the result.
     */
    public static Map<Long, AttFormula> initFormula(Set<Long> formulaIdSet, Map<String, Object> needInitMap) {
        Map<Long, AttFormula> resultMap = new HashMap<>(16);

        Set<Long> resultItemUnicodeSet = new HashSet<>(16);
        Set<String> calItemUnicodeSet = new HashSet<>(16);
        Set<String> functionUnicodeSet = new HashSet<>(16);

        // The result item id is selected under the alias resultitemid, which is read below.
        DynamicObject[] configDys = FORMULASET_HELPER.queryOriginalArray("id,name,executeexp,resultitem.id as resultitemid,dependentcalitem," +
                        "dependentcustitem,dependentcalitemforfunc,dependentfunc",
                new QFilter[]{new QFilter("id", QCP.in, formulaIdSet)});
        for (DynamicObject configDy : configDys) {
            AttFormula formula = new AttFormula();
            long id = configDy.getLong("id");
            Set<String> calItemSet = new HashSet<>();
            Set<String> funcSet = new HashSet<>();
            // Each formula's result item set holds only this single id.
            Long resultItem = configDy.getLong("resultitemid");

            String dependentCalItem = configDy.getString("dependentcalitem");
            String dependentCustItem = configDy.getString("dependentcustitem");
            String dependentCalItemForFunc = configDy.getString("dependentcalitemforfunc");
            String dependentFunc = configDy.getString("dependentfunc");

            // Calculation item codes from the three dependency fields are pooled into one set;
            // empty fields are skipped and duplicates collapse, so a,b in one field and b in
            // another give {a, b}.
            if (HRStringUtils.isNotEmpty(dependentCalItem)) {
                calItemSet.addAll(Arrays.asList(dependentCalItem.split(",")));
            }
            if (HRStringUtils.isNotEmpty(dependentCustItem)) {
                calItemSet.addAll(Arrays.asList(dependentCustItem.split(",")));
            }
            if (HRStringUtils.isNotEmpty(dependentCalItemForFunc)) {
                calItemSet.addAll(Arrays.asList(dependentCalItemForFunc.split(",")));
            }
            // Function ids stay strings here; initFunction parses them to long.
            if (HRStringUtils.isNotEmpty(dependentFunc)) {
                funcSet.addAll(Arrays.asList(dependentFunc.split(",")));
            }

            formula.setName(configDy.getString("name"));
            formula.setId(configDy.getLong("id"));
            formula.setExecuteCode(configDy.getString("executeexp"));
            formula.setDependedResultItemIdSet(Stream.of(resultItem).collect(Collectors.toSet()));
            formula.setDependedCalItemUnicodeSet(calItemSet);
            formula.setDependedFuncUnicodeSet(funcSet);

            resultMap.put(id, formula);
            // This set holds result item ids, which is the form initResultItem takes.
            resultItemUnicodeSet.add(resultItem);
            calItemUnicodeSet.addAll(calItemSet);
            functionUnicodeSet.addAll(funcSet);

        }
        // The three keys overwrite any entries of the same name already in the caller's map.
        needInitMap.put("resultItemUnicodeSet", resultItemUnicodeSet);
        needInitMap.put("calItemUnicodeSet", calItemUnicodeSet);
        needInitMap.put("functionUnicodeSet", functionUnicodeSet);
        return resultMap;
    }

    /**
     * Gathers the importcode of each entry row; repeated codes collapse to one.
     */
    private static Set<String> getImportPackages(DynamicObjectCollection importentry) {
        Set<String> importPackages = Sets.newHashSetWithExpectedSize(importentry.size());
        for (DynamicObject dynamicObject : importentry) {
            String importPackage = dynamicObject.getString("importcode");
            importPackages.add(importPackage);
        }
        return importPackages;
    }


}
