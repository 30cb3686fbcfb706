package kd.wtc.wtp.common.constants;

/**
 * sdk常量类
 */
public interface SdkConstants {

    /**
     * 公式数据提供扩展插件
     */
     String SCENE_TIE_FORMULA_EXT = "kd.sdk.wtc.wtp.business.formula.FormulaDataProvideExtPlugin";


}
