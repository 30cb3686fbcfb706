/*
 * Turns formulas, plus the item maps built by FormulaInitHelper, into the engine's value objects,
 * and gathers the data those formulas need. genFormulaVOList, genFunctionVOList and
 * genUniqueCodeCalItemMap produce the formula, function and item descriptions.
 * getParamIdToParamMap fetches a value for every depended calculation item, once per parameter id,
 * through DataProviderUtil, passing the id in the shared contextMap. The remaining methods derive
 * the result item ids and attendance item ids that each formula uses. The lookups expect every
 * depended code or id to be present in the maps passed in; only getParamIdToParamMap checks for a
 * missing one and reports it.
 */
package kd.wtc.wtp.business.formula.adapt;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.hr.hbp.business.service.formula.cal.vo.CalItemVO;
import kd.hr.hbp.business.service.formula.cal.vo.FormulaVO;
import kd.hr.hbp.business.service.formula.cal.vo.FunctionVO;
import kd.sdk.wtc.wtp.business.formula.FormulaDataProvideExtPlugin;
import kd.wtc.wtbd.business.retrieval.service.RetrievalAttFileDateDimension;
import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;
import kd.wtc.wtbs.business.extplugin.WTCPluginProxy;
import kd.wtc.wtp.business.formula.FormulaCalcUtils;
import kd.wtc.wtp.business.formula.adapt.provider.DataProvider;
import kd.wtc.wtp.business.formula.adapt.provider.DataProviderUtil;
import kd.wtc.wtp.common.formula.AttCalItem;
import kd.wtc.wtp.common.formula.AttFormula;
import kd.wtc.wtp.common.formula.AttFunction;
import kd.wtc.wtp.common.formula.AttResultItem;

public class FormulaParamUtil {

    /**
     * Variant with no date dimension and no caller-supplied data types; it passes null for both to
     * the full overload.
     */
    public static Map<String, Map<String, Object>> getParamIdToParamMap(Map<String, Object> contextMap,
                                                                        List<AttFormula> formulaList,
                                                                        List<String> paramIdList,
                                                                        Map<String, AttCalItem> calItemInitMap,
                                                                        Map<String, DataProvider> dataProviderMap,
                                                                        WTCPluginProxy<FormulaDataProvideExtPlugin> extPlugin
    ) {
        return getParamIdToParamMap(contextMap, formulaList, null, null, paramIdList,
                calItemInitMap, dataProviderMap, extPlugin);
    }

    /**
     * 按参数id取公式所依赖取数项的值
     */
    public static Map<String, Map<String, Object>> getParamIdToParamMap(Map<String, Object> contextMap,
                                                                        List<AttFormula> formulaList,
                                                                        RetrievalAttFileDateDimension dimension,
                                                                        Map<String, WTCDataTypeEnum> unicodeDataType,
                                                                        List<String> paramIdList,
                                                                        Map<String, AttCalItem> calItemInitMap,
                                                                        Map<String, DataProvider> dataProviderMap,
                                                                        WTCPluginProxy<FormulaDataProvideExtPlugin> extPlugin) {
        // Each parameter id gets its own map, and is put into contextMap under "paramId" for the
        // fetch. Keys are the unique codes of every item that any formula in the list depends on.
        Map<String, Map<String, Object>> paramIdToParamMap = Maps.newHashMapWithExpectedSize(paramIdList.size());
        // contextMap is shared and mutated: the entry is set before any fetch for that id, and
        // after the call it still holds the last paramId.
        for (String paramId : paramIdList) {
            contextMap.put("paramId", paramId);
            Map<String, Object> paramMap = Maps.newHashMapWithExpectedSize(16);
            paramIdToParamMap.put(paramId, paramMap);
            // An item used by several formulas is fetched once per formula, and the map keeps the
            // value from the last fetch.
            for (AttFormula attFormula : formulaList) {
                Set<String> dependedCalItemUnicodeSet = attFormula.getDependedCalItemUnicodeSet();
                for (String calItemUnicode : dependedCalItemUnicodeSet) {
                    AttCalItem attCalItem = calItemInitMap.get(calItemUnicode);
                    // A code with no initialised item aborts the whole call with a KDBizException
                    // naming the code.
                    if (attCalItem == null) {
                        String message = ResManager.loadKDString("公式中所使用唯一标示[{0}]取数项目中未找到", "FormulaParamUtil_0", "wtc-wtp-business", new Object[]{calItemUnicode});
                        throw new KDBizException(message);
                    }
                    String uniqueCode = attCalItem.getUniqueCode();
                    // Values are keyed by the item's unique code, which for maps built by
                    // initCalItem equals the lookup code.
                    Object data = DataProviderUtil.getData(uniqueCode, contextMap, dimension, unicodeDataType, dataProviderMap, extPlugin);
                    paramMap.put(uniqueCode, data);
                }
            }
        }
        return paramIdToParamMap;
    }

    /**
     * 获取使用的考勤项目id
     */
    public static Map<Long, Set<Long>> getUsedAttItemId(List<AttFormula> formulaList, Map<String, AttCalItem> calItemInitMap) {
        // Every formula gets an entry, which is empty when none of its items yields an attendance
        // item id.
        Map<Long, Set<Long>> formulaId2UsedAttItemIdMap = Maps.newHashMapWithExpectedSize(16);
        for (AttFormula attFormula : formulaList) {
            Set<String> dependedCalItemUnicodeSet = attFormula.getDependedCalItemUnicodeSet();
            Set<Long> usedAttItemIdSet = Sets.newHashSetWithExpectedSize(16);
            formulaId2UsedAttItemIdMap.put(attFormula.getId(), usedAttItemIdSet);

            for (String calItemUnicode : dependedCalItemUnicodeSet) {
                // Each depended code must exist in calItemInitMap.
                AttCalItem attCalItem = calItemInitMap.get(calItemUnicode);
                String uniqueCode = attCalItem.getUniqueCode();
                Long attItemBoId = FormulaCalcUtils.getAttItemBoIdByCode(uniqueCode);
                // Codes for which getAttItemBoIdByCode returns -1 are left out of the set.
                if (attItemBoId != -1) {
                    usedAttItemIdSet.add(attItemBoId);
                }
            }
        }
        return formulaId2UsedAttItemIdMap;

    }

    private static String getBizKey(String uniqueCode) {
        Long attItemBoId = FormulaCalcUtils.getAttItemBoIdByCode(uniqueCode);
        return String.valueOf(attItemBoId);
    }

    /**
     * 生成函数参数
     */
    public static List<FunctionVO> genFunctionVOList(Map<String, AttFunction> functionInitMap, List<AttFormula> formulaList) {
        // One VO is produced per formula dependency, so a function shared by two formulas appears
        // twice; each function code must be present in functionInitMap.
        List<FunctionVO> list = new ArrayList<>();
        for (AttFormula attFormula : formulaList) {
            Set<String> dependedFuncUnicodeSet = attFormula.getDependedFuncUnicodeSet();
            for (String funcUnicode : dependedFuncUnicodeSet) {
                AttFunction attFunction = functionInitMap.get(funcUnicode);
                FunctionVO functionVO = new FunctionVO();
                functionVO.setName(attFunction.getName());
                functionVO.setExecuteCode(attFunction.getExecuteCode());
                functionVO.setImportPackages(attFunction.getImportPackages());
                list.add(functionVO);
            }
        }
        return list;
    }

    /**
     * 生成计算项参数
     */
    public static Map<String, CalItemVO> genUniqueCodeCalItemMap(Map<String, AttCalItem> calItemInitMap,
                                                                 Map<Long, AttResultItem> resultItemInitMap,
                                                                 List<AttFormula> formulaList) {
        // 获取使用的参数
        Map<String, CalItemVO> uniqueCodeCalItemMap = Maps.newHashMapWithExpectedSize(16);
        // Result items are written after calculation items, so a result item whose unique code
        // matches a calculation item key replaces that entry.
        setCalItemVO(calItemInitMap, formulaList, uniqueCodeCalItemMap);
        setResultItemVo(resultItemInitMap, formulaList, uniqueCodeCalItemMap);
        return uniqueCodeCalItemMap;
    }

    /**
     * Describes each formula's result item for the engine, passing the data type enum as its type
     * value and copying scale, length and rounding as initialised.
     */
    private static void setResultItemVo(Map<Long, AttResultItem> resultItemInitMap, List<AttFormula> formulaList,
                                        Map<String, CalItemVO> uniqueCodeCalItemMap) {
        for (AttFormula attFormula : formulaList) {
            Set<Long> dependedResultItemIdSet = attFormula.getDependedResultItemIdSet();
            for (Long resultItemId : dependedResultItemIdSet) {
                AttResultItem resultItem = resultItemInitMap.get(resultItemId);
                CalItemVO resultItemVO = new CalItemVO();
                resultItemVO.setUniqueCode(resultItem.getUniqueCode());
                resultItemVO.setName(resultItem.getName());
                resultItemVO.setDataType(resultItem.getDataType().getType());
                resultItemVO.setScale(resultItem.getScale());
                resultItemVO.setDataLength(resultItem.getDataLength());
                resultItemVO.setRoundingMode(resultItem.getRoundingMode());
                // Keyed by the result item's unique code, for example FM$B$wtbd_attitem$42 for id
                // 42 from initResultItem.
                uniqueCodeCalItemMap.put(resultItem.getUniqueCode(), resultItemVO);
            }
        }
    }

    /**
     * Same mapping for calculation items, but keyed by the formula's dependency code rather than
     * the item's own unique code; the two are equal in maps built by initCalItem.
     */
    private static void setCalItemVO(Map<String, AttCalItem> calItemInitMap, List<AttFormula> formulaList,
                                     Map<String, CalItemVO> uniqueCodeCalItemMap) {
        for (AttFormula attFormula : formulaList) {
            Set<String> dependedCalItemUnicodeSet = attFormula.getDependedCalItemUnicodeSet();
            for (String calItemUnicode : dependedCalItemUnicodeSet) {
                AttCalItem attCalItem = calItemInitMap.get(calItemUnicode);
                CalItemVO calItemVO = new CalItemVO();
                calItemVO.setUniqueCode(attCalItem.getUniqueCode());
                calItemVO.setName(attCalItem.getName());
                calItemVO.setDataType(attCalItem.getDataType().getType());
                calItemVO.setScale(attCalItem.getScale());
                calItemVO.setDataLength(attCalItem.getDataLength());
                calItemVO.setRoundingMode(attCalItem.getRoundingMode());
                uniqueCodeCalItemMap.put(calItemUnicode, calItemVO);
            }
        }
    }

    public static List<FormulaVO> genFormulaVOList(List<AttFormula> formulaList) {
        List<FormulaVO> list = new ArrayList<>(10);
        for (AttFormula attFormula : formulaList) {
            FormulaVO formulaVO = new FormulaVO();
            formulaVO.setName(attFormula.getName());
            // Formula ids are passed to the engine as strings, so 1001 becomes "1001".
            formulaVO.setId(String.valueOf(attFormula.getId()));
            formulaVO.setExecuteCode(attFormula.getExecuteCode());
            list.add(formulaVO);
        }
        return list;
    }

    /**
     * 获取使用的结果id
     */
    public static Set<Long> getUsedResultItemId(List<AttFormula> formulaList) {
        // Union over all formulas; a result item shared by several formulas appears once.
        Set<Long> usedResultItemIdSet = Sets.newHashSetWithExpectedSize(16);
        for (AttFormula attFormula : formulaList) {
            Set<Long> dependedResultItemIdSet = attFormula.getDependedResultItemIdSet();
            usedResultItemIdSet.addAll(dependedResultItemIdSet);
        }
        return usedResultItemIdSet;
    }

    /**
     * Maps each result item id to the formula that depends on it; if several formulas share one,
     * the last in the list wins.
     */
    public static Map<Long, Long> getResultAttItemId2FormulaIdMap(List<AttFormula> formulaList, Map<Long, AttResultItem> resultItemInitMap) {
        Map<Long, Long> resultAttItemId2FormulaIdMap = Maps.newHashMapWithExpectedSize(16);
        for (AttFormula attFormula : formulaList) {
            Set<Long> dependedResultItemIdSet = attFormula.getDependedResultItemIdSet();
            for (Long resultItemId : dependedResultItemIdSet) {
                resultAttItemId2FormulaIdMap.put(resultItemId, attFormula.getId());
            }
        }
        return resultAttItemId2FormulaIdMap;
    }
}
