package kd.wtc.wtp.constants.formula;

/**
 * @Description 计算方案常量类
 */
public interface FormulaPlanConstants {

    /**
     * 计算规则
     */
    String FIELD_FORMULARULE ="formularule";

    /**
     * 设置规则的方式
     */
    String FIELD_SETRULEWAY ="setruleway";

    /**
     * 政策集
     */
    String FIELD_POLICYID ="policyid";

    /**
     * 设置规则的方式：引擎
     */
    String RULEWAY_ENGING ="2";
}
