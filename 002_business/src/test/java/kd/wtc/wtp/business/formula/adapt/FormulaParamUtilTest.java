/*
 * Tests how formula inputs are assembled. FormulaInitHelper reads stored formula 31 and fills a
 * map with the item, result item and function codes it needs. FormulaParamUtil turns these into
 * calculation item, function and formula objects, then into value maps keyed by parameter id.
 * Attendance items take values from a registered DataProvider, scene fields from a
 * FormulaDataProvideExtPlugin or the fixed dimension map, and booleans come out as Y or N. Also
 * checked are the wrapping of engine results and the KDBizException for an unknown unique code or
 * an ambiguous field type.
 */
package kd.wtc.wtp.business.formula.adapt;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.hr.hbp.business.service.formula.cal.vo.CalItemVO;
import kd.hr.hbp.business.service.formula.cal.vo.CalRecordVO;
import kd.hr.hbp.business.service.formula.cal.vo.CalResultDetailVO;
import kd.hr.hbp.business.service.formula.cal.vo.CalResultVO;
import kd.hr.hbp.business.service.formula.cal.vo.FunctionVO;
import kd.sdk.wtc.wtp.business.formula.FormulaDataProvideExtPlugin;
import kd.wtc.wtbd.business.retrieval.service.RetrievalAttFileDateDimension;
import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;
import kd.wtc.wtbs.business.extplugin.WTCPluginProxy;
import kd.wtc.wtp.business.formula.adapt.provider.DataProvider;
import kd.wtc.wtp.business.formula.adapt.provider.DataProviderUtil;
import kd.wtc.wtp.business.formula.adapt.result.WTCCalResultDetailVO;
import kd.wtc.wtp.common.formula.AttCalItem;
import kd.wtc.wtp.common.formula.AttFormula;

public class FormulaParamUtilTest {

    /**
     * Unique code of attendance item 11, used as a dependency and as the key of its value.
     */
    private static final String ATT11 = "FM$B$wtbd_attitem$11";

    /**
     * A proxy over no plugins, for calls where no plugin should supply a value.
     */
    private static final WTCPluginProxy<FormulaDataProvideExtPlugin> NO_PLUGINS = new WTCPluginProxy<>(null);

    public static DynamicObject save(String entity, Object... kv) {
        DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < kv.length; i += 2) {
            o.set((String) kv[i], kv[i + 1]);
        }
        return DataStore.save(entity, o);
    }

    @Before
    public void setUp() {
        // Clears the store directly, since this class does not use AttFileFixture.reset.
        DataStore.clear();
        save("wtbd_attitem", "id", 11L, "name", "加班时长");
        save("wtbd_attitem", "id", 12L, "name", "加班结果");
        // Numeric field sc_num has scale 2 and tail processing "2", which the test expects to come
        // out as scale 2 and RoundingMode.DOWN.
        save("wtbd_scenefieldcfg", "id", 13L, "name", "系数", "uniquecode", "sc_num", "type", "A", "scale", "2",
                "tailprocessing", "2");
        // Type C is expected to give the data type "text".
        save("wtbd_scenefieldcfg", "id", 14L, "name", "是否夜班", "uniquecode", "sc_bool", "type", "C");
        DynamicObject func = BusinessDataServiceHelper.newDynamicObject("hrcs_function");
        func.set("id", 21L);
        func.set("name", "ROUND2");
        func.set("funcexp", "round(x, 2)");
        // The same import is added twice, and the expected import set holds it once, so duplicates
        // collapse.
        func.getDynamicObjectCollection("importentry").addNew().set("importcode", "java.math");
        func.getDynamicObjectCollection("importentry").addNew().set("importcode", "java.math");
        DataStore.save("hrcs_function", func);
        // The formula depends on item 11, both scene fields and function 21, and writes result
        // item 12.
        save("wtp_formulaset", "id", 31L, "name", "加班公式", "executeexp", "R = A * sc_num", "resultitem", 12L,
                "dependentcalitem", ATT11, "dependentcustitem", "sc_num,sc_bool", "dependentfunc", "21");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void formulaInputsAndParameterValues() {
        Map<String, Object> need = new HashMap<>();
        // initFormula fills need under calItemUnicodeSet, resultItemUnicodeSet and
        // functionUnicodeSet, which the next calls read through unchecked casts.
        List<AttFormula> formulas = new ArrayList<>(FormulaInitHelper.initFormula(Collections.singleton(31L), need).values());
        Map<String, AttCalItem> calItems = FormulaInitHelper.initCalItem(Collections.emptyMap(),
                (Set<String>) need.get("calItemUnicodeSet"));
        Map<String, CalItemVO> items = FormulaParamUtil.genUniqueCodeCalItemMap(calItems,
                FormulaInitHelper.initResultItem((Set<Long>) need.get("resultItemUnicodeSet")), formulas);

        // The three dependencies plus result item 12 in unique-code form make four calculation
        // items.
        assertEquals(new HashSet<>(Arrays.asList(ATT11, "sc_num", "sc_bool", "FM$B$wtbd_attitem$12")), items.keySet());
        assertEquals("加班结果", items.get("FM$B$wtbd_attitem$12").getName());
        CalItemVO num = items.get("sc_num");
        assertEquals(2, num.getScale());
        assertEquals(RoundingMode.DOWN, num.getRoundingMode());
        assertEquals("text", items.get("sc_bool").getDataType());
        List<FunctionVO> funcs = FormulaParamUtil.genFunctionVOList(
                FormulaInitHelper.initFunction((Set<String>) need.get("functionUnicodeSet")), formulas);
        assertEquals("ROUND2", funcs.get(0).getName());
        assertEquals(Collections.singleton("java.math"), funcs.get(0).getImportPackages());
        assertEquals("31", FormulaParamUtil.genFormulaVOList(formulas).get(0).getId());
        // Only item 11 counts as a used attendance item of formula 31; the two scene fields do
        // not.
        assertEquals(Collections.singleton(11L), FormulaParamUtil.getUsedAttItemId(formulas, calItems).get(31L));

        // 考勤项目由注册的提取器取值，其余由插件或固定维度取值
        DataProvider attItems = new DataProvider() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T getDataCustom(Map<String, Object> paramMap) {
                // For item 11 the provider returns 11.5, so the test can tell which item was asked
                // for.
                return (T) new BigDecimal(paramMap.get("attItemId") + ".5");
            }
        };
        // The plugin answers only for sc_num and picks its value by parameter id: 1.5 for p1, 2.5
        // otherwise.
        FormulaDataProvideExtPlugin plugin = e -> {
            if ("sc_num".equals(e.getDataProviderKey())) {
                // 每个参数id取各自的值
                e.setResult(new BigDecimal("p1".equals(e.getParamMap().get("paramId")) ? "1.5" : "2.5"));
            }
        };
        Map<String, Object> context = new HashMap<>();
        // The scene code prefixes the provider key, so attrecord gives attrecord$attItem, the key
        // the item provider is registered under.
        context.put("sceneCode", "attrecord");
        // sc_bool is typed BOOLEAN and the dimension holds 1 for it, which is expected to come out
        // as "Y".
        Map<String, Map<String, Object>> byParam = FormulaParamUtil.getParamIdToParamMap(context, formulas,
                new RetrievalAttFileDateDimension(Collections.singletonMap("sc_bool", 1)),
                Collections.singletonMap("sc_bool", WTCDataTypeEnum.BOOLEAN), Arrays.asList("p1", "p2"), calItems,
                Collections.singletonMap("attrecord$attItem", attItems),
                new WTCPluginProxy<>(Collections.singletonList(plugin)));
        Map<String, Object> param = byParam.get("p1");
        assertEquals(new BigDecimal("11.5"), param.get(ATT11));
        assertEquals(new BigDecimal("1.5"), param.get("sc_num"));
        assertEquals(new BigDecimal("2.5"), byParam.get("p2").get("sc_num"));
        // sc_bool comes from the dimension because the plugin leaves it unset.
        assertEquals("Y", param.get("sc_bool"));

        // 引擎结果包装
        CalResultVO value = new CalResultVO();
        value.setCalResultValue(new BigDecimal("17.25"));
        value.setDataType("num");
        CalRecordVO record = new CalRecordVO();
        // A failed record with an error message, so the wrapper's success flag and message can be
        // checked.
        record.setSuccess(false);
        record.setErrorMsg("除数为零");
        CalResultDetailVO detail = new CalResultDetailVO();
        detail.setParamId("p1");
        detail.setCalRecord(record);
        detail.setSumResultMap(Collections.singletonMap("12", value));
        // of is expected to copy the failure and turn the data type "num" into
        // WTCDataTypeEnum.NUM.
        WTCCalResultDetailVO wrapped = WTCCalResultDetailVO.of(detail);
        assertFalse(wrapped.isSuccess());
        assertEquals("除数为零", wrapped.getErrorMsg());
        assertEquals(WTCDataTypeEnum.NUM, wrapped.getSumResultMap().get("12").getDataType());
    }

    @Test
    public void valueSourcesAndMissingItems() {
        Map<String, Object> context = new HashMap<>();
        Map<String, Object> fixed = new HashMap<>();
        fixed.put("shift", "A");
        fixed.put("shiftcombo_tag", "早班");
        fixed.put("night", "false");
        RetrievalAttFileDateDimension dim = new RetrievalAttFileDateDimension(fixed);
        Map<String, WTCDataTypeEnum> types = new HashMap<>();
        types.put("shift", WTCDataTypeEnum.TEXT);
        types.put("night", WTCDataTypeEnum.BOOLEAN);
        Map<String, DataProvider> none = Collections.emptyMap();
        // For text field shift, the expected value is the one stored under shiftcombo_tag, not
        // shift's own "A".
        assertEquals("早班", DataProviderUtil.getData("shift", context, dim, types, none, NO_PLUGINS));
        // The string "false" for a BOOLEAN field comes out as "N".
        assertEquals("N", DataProviderUtil.getData("night", context, dim, types, none, NO_PLUGINS));
        // Without a dimension, providers or plugins, an unknown key gives null.
        assertNull(DataProviderUtil.getData("other", context, none, NO_PLUGINS));
        // A null scene code becomes the text "null" in the provider key.
        assertEquals("null$attItem", DataProviderUtil.getKey(ATT11, null));

        AttFormula formula = new AttFormula();
        // A formula depending on a code absent from the empty calculation item map.
        formula.setDependedCalItemUnicodeSet(Collections.singleton("missing"));
        try {
            FormulaParamUtil.getParamIdToParamMap(context, Collections.singletonList(formula),
                    Collections.singletonList("p1"), Collections.emptyMap(), none, NO_PLUGINS);
            fail();
        } catch (KDBizException e) {
            assertEquals("公式中所使用唯一标示[missing]取数项目中未找到", e.getMessage());
        }
        // A scene field whose type is "dynamicObject" makes initCalItem throw.
        save("wtbd_scenefieldcfg", "id", 15L, "name", "班次", "uniquecode", "sc_ref", "type", "dynamicObject");
        try {
            FormulaInitHelper.initCalItem(Collections.emptyMap(), Collections.singleton("sc_ref"));
            fail();
        } catch (KDBizException e) {
            assertTrue(e.getMessage().startsWith("ID类型模糊"));
        }
    }
}
