/*
 * Resolves a formula parameter's value by trying three sources in order: a fixed dimension record
 * when the parameter's data type is known, then a provider registered under a scene-qualified key
 * from getKey, then extension plugins. For a registered provider, dealProviderKey first writes
 * "attItemId" into the caller's paramMap, which the provider then reads.
 */
package kd.wtc.wtp.business.formula.adapt.provider;

import java.util.Map;

import kd.bos.util.CollectionUtils;
import kd.sdk.wtc.wtp.business.formula.FormulaDataProvideExtPlugin;
import kd.sdk.wtc.wtp.business.formula.OnDataProvideEvent;
import kd.wtc.wtbd.business.retrieval.service.RetrievalAttFileDateDimension;
import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;
import kd.wtc.wtbs.business.extplugin.WTCPluginProxy;
import kd.wtc.wtp.business.formula.FormulaCalcUtils;

/**
 *<p>
 * 数据提取公共类
 */
public class DataProviderUtil {
    /**
     * 获取公式维度关联的考勤项目值
     * @param dataProviderKey 参数key
     * @param paramMap 提供者参数集合
     * @param dataProviderMap 自定义提供者缓存
     * @param extPlugin 插件
     * @return 参数值
     */
    public static Object getData(String dataProviderKey, Map<String, Object> paramMap, Map<String, DataProvider> dataProviderMap,
                                 WTCPluginProxy<FormulaDataProvideExtPlugin> extPlugin){
        // Because this overload passes a null dimension and a null type map, it never uses the
        // fixed-dimension branch.
        return getData(dataProviderKey,paramMap,null,null,dataProviderMap,extPlugin);
    }

    /**
     * 获取公式维度关联的考勤项目值
     * @param dataProviderKey 参数key
     * @param paramMap 提供者参数集合
     * @param dimension 固定参数维度信息
     * @param unicodeDataType 参数 code:类型
     * @param dataProviderMap 自定义提供者缓存
     * @param extPlugin 插件
     * @return 参数值
     */
    public static Object getData(String dataProviderKey,Map<String, Object> paramMap,
                                 RetrievalAttFileDateDimension dimension, Map<String, WTCDataTypeEnum> unicodeDataType,
                                 Map<String, DataProvider> dataProviderMap,
                                 WTCPluginProxy<FormulaDataProvideExtPlugin> extPlugin){
        // paramMap must not be null; a missing "sceneCode" makes getKey build keys that start with
        // "null$".
        String sceneCode = (String) paramMap.get("sceneCode");

        // 如果固定维度存在该参数数据，直接取值
        if (dimension != null && unicodeDataType != null && unicodeDataType.containsKey(dataProviderKey)){
            WTCDataTypeEnum wtcDataTypeEnum = unicodeDataType.get(dataProviderKey);
            if (wtcDataTypeEnum.equals(WTCDataTypeEnum.BOOLEAN)){
                // 特殊处理布尔类型参数值为Y、N
                Object value = dimension.getValue(dataProviderKey);
                // Examples: Boolean true gives "Y"; Number 2 gives "Y", but 0.5 truncates to 0 and
                // gives "N"; String "y" gives "Y", but "TRUE" gives "N" because the checks are
                // case-sensitive; null or any other type is returned unchanged.
                if (value instanceof  Boolean) {
                    if (((Boolean) value).booleanValue()){
                        value = "Y";
                    }else{
                        value = "N";
                    }
                } else if (value instanceof Number) {
                    int iv = ((Number) value).intValue();
                    if (iv != 0){
                        value = "Y";
                    }else{
                        value = "N";
                    }
                } else if (value instanceof String) {
                    String str = (String) value;
                    if ("1".equals(str) || "Y".equals(str) || "y".equals(str) || "true".equals(str)){
                        value = "Y";
                    }else{
                        value = "N";
                    }
                }
                return value;
            }else if (wtcDataTypeEnum.equals(WTCDataTypeEnum.TEXT)){
                // For key "k" the combo tag is read from "kcombo_tag", and it wins over the plain
                // value when it is not null.
                Object enumValue = dimension.getValue(dataProviderKey + "combo_tag");
                if (enumValue != null){
                    return enumValue;
                }
                return dimension.getValue(dataProviderKey);
            }else{
                return dimension.getValue(dataProviderKey);
            }
        }else{
            // 公式依赖的数据提取器分两种，一种是静态注入的默认方式，用于固定需要实现的提取功能，如下方的考勤项目提取;
            // 另一种是采用插件的方式，需要继承FormulaDataProvideExtPlugin接口进行扩展，用当自定义提取方式
            DataProvider dataProvider = dataProviderMap.get(getKey(dataProviderKey, sceneCode));
            // Plugins run only if at least one exists; having no plugins and getting a null plugin
            // result both yield null.
            if (dataProvider == null){
                if (CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
                    OnDataProvideEvent onDataProvideEvent = new OnDataProvideEvent(dataProviderKey,paramMap);
                    extPlugin.invokeReplace( service-> service.onDataProvide(onDataProvideEvent));
                    if (onDataProvideEvent.getResult() != null){
                        return onDataProvideEvent.getResult();
                    }
                }
                return null;
            }else{
                // Must run before getDataCustom so the provider sees "attItemId"; any existing
                // entry of that name is overwritten.
                dealProviderKey(dataProviderKey,paramMap);
                return dataProvider.getDataCustom(paramMap);
            }
        }
    }

    /**
     * All attendance-item codes share one provider per scene: in scene "attrecord" any such code
     * gives "attrecord$attItem", while key "abc" gives "attrecord$abc".
     */
    public static String getKey(String dataProviderKey, String sceneCode){
        if (FormulaCalcUtils.isAttItemCode(dataProviderKey)){
            return sceneCode + '$' + "attItem";
        }else {
            return sceneCode + '$' + dataProviderKey;
        }
    }

    /**
     * 处理提取值
     * @param dataProviderKey
     * @param paramMap
     */
    private static void dealProviderKey(String dataProviderKey,Map<String, Object> paramMap){
        // 考勤项目
        Long attItemBoId = FormulaCalcUtils.getAttItemBoIdByCode(dataProviderKey);
        paramMap.put("attItemId",attItemBoId);
    }
}
