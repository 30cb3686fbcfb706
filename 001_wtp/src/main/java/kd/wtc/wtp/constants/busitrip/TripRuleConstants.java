package kd.wtc.wtp.constants.busitrip;

/**
 * @Description 公出规则单单据常量类
 */
public interface TripRuleConstants {

    /**
     * 公出类型
     */
    String TRAVELTYPE ="traveltype";

    /**
     * 公出计算名称
     */
    String CALCULNAME ="calculname";

    /**
     * 申请期间筛选条件
     */
    String DATERANGECONDITION ="daterangecondition";

    /**
     * 申请期间条件面板
     */
    String DATERANGTARGETCONDITIONAP ="daterangtargetconditionap";
    /**
     * 公出计算描述
     */
    String CALCULDES ="calculdes";

    /**
     * 限制范围
     */
    String LIMITSCOPE ="limitscope";

    /**
     * 公出单位
     */
    String TRAVELMETER ="travelmeter";
    /**
     * 公出变更
     */
    String TRAVELCHANGE ="travelchange";

    /**
     * 公出制度
     */
    String TRAVELSYSTEM ="travelsystem";

    /**
     * 原公出时长 string
     */
    String ORIGINALATT ="originalatt";

    /**
     * 公出来源属性 string
     */
    String TRIPSOURCE ="tripsource";

    /**
     * 进位规则 combo
     */
    String ROUNDRULE = "roundrule";
    /**
     * 进位考勤项目 string
     */
    String ROUNDATT ="roundatt";
    /**
     * Operation keys for entry rows: add, edit, view and copy.
     */
    String ADDROW = "addrow";
    String EDITROW = "editrow";
    /**
     * Unlike the lower-case operation keys, editIndex is camelCase.
     */
    String EDIT_INDEX = "editIndex";
    String VIEWROW = "viewrow";
    String COPYROW ="copyrow";

    /**
     * 公出计算规则实体
     */
    String WTP_TRIPCALCULRULE = "wtp_tripcalculrule";

    /**
     * 原公出时长
     */
    String ORIGINALPRJ = "originalprj";

    /**
     * 进位规则 BfRoundingRule
     */
    String BFROUNDINGRULE = "bfroundingrule";

    /**
     * 结果项目
     */
    String RESULTPRJ = "resultprj";

    /**
     * 模式
     */
    String MODEL = "model";

    /**
     * 规则日期
     */
    String RULEDATE = "ruledate";
}
