/*
 * String keys for the supplementary sign-in limit and policy forms: fields, panels, entries and
 * buttons, the option codes stored in some of those fields, and three full-width punctuation
 * marks. Most values are the constant name in lower case. Option codes overlap: LIMITSHIFT_A and
 * LIMITTYPE_A are both "A", so a code only has meaning together with the field it was read from.
 */
package kd.wtc.wtp.constants.supple;

/**
 * 补签限制常量、补签制度常量
 */
public interface SuppleConstants {
    /**
     * 限制周期A
     */
    String LIMITTYPE = "limittype";

    /**
     * 按补签原因限制次数
     */
    String COUNTSCO = "countsco";


    /**
     * 次数B
     */
    String COUNT = "count";

    /**
     * 暂存的次数B
     */
    String COUNTBAK = "countbak";



    /**
     * 可补签时间范围A
     */
    String ADVDAYSCO = "advdaysco";

    /**
     * 暂存的可补签时间范围A
     */
    String ADVDAYSCOBAK = "advdayscobak";


    /**
     * 天数类型A
     */
    String DAYTYPE = "daytype";


    /**
     * 时间范围F
     */
    String TIMESCOPE = "timescope";

    /**
     * 限制班次A
     */
    String LIMITSHIFT = "limitshift";


    /**
     * 补签原因
     */
    String REASON = "reason";

    /**
     * A:指定考勤项目
     */
    String LIMITSHIFT_A = "A";

    /**
     * B:本班次
     */
    String LIMITSHIFT_B = "B";

    /**
     * 开始上班时间
     */
    String STARTWORK = "startwork";

    /**
     * 下班时间
     */
    String ENDWORK = "endwork";
    /**
     * F:1~2是1,5~6时是2...
     */
    String TIMESCOPE_F = "F";

    /**
     * A:时间段内
     */
    String LIMITTYPE_A = "A";

    /**
     * B:全部时间
     */
    String LIMITTYPE_B = "B";

    String ATT_POLICY = "attpolicy";

    String RULE = "rule";

    /**
     * 是否按例外类型设置
     */
    String RULETYPE = "ruletype";

    /**
     * 按考勤项目限制次数面板
     */
    String BYCARDPANEL = "bycardpanel";

    /**
     * 按补签原因限制次数面板
     */
    String BYREASONPANEL = "byreasonpanel";

    /**
     * 新增按钮
     */
    String ADDENTRY = "addentry";

    /**
     * ALLOWABOVE and the ABOVE keys below hold the over-limit part of a rule: whether overruns are
     * allowed, the overrun count, its stashed copy and the attendance item.
     */
    String ALLOWABOVE = "allowabove";

    String ABOVEPANEL = "abovepanel";

    String ABOVECOUNT = "abovecount";

    /**
     * Pairs with ABOVECOUNT the same way COUNTBAK pairs with COUNT.
     */
    String ABOVECOUNTBAK = "abovecountbak";

    String ABOVEATTITEM = "aboveattitem";

    String ATTITEM = "attitem";

    /**
     * Unlike the other keys, this value is camelCase, and so is SELECTROWINDEX.
     */
    String SELECTEDREASONID = "selectReasonId";

    /**
     * 确定按钮
     */
    String BTNOK = "btnok";

    /**
     * 例外分录
     */
    String ENTICOUNTSCO = "enticountsco";

    /**
     * The ENTI keys repeat COUNT, ATTITEM, ALLOWABOVE, ABOVECOUNT and ABOVEATTITEM with an "enti"
     * prefix, naming the same settings inside the exception entry keyed by ENTICOUNTSCO.
     */
    String ENTICOUNT = "enticount";

    String ENTIATTITEM = "entiattitem";

    String ENTIALLOWABOVE = "entiallowabove";

    String ENTIABOVECOUNT = "entiabovecount";

    String ENTIABOVEATTITEM = "entiaboveattitem";



    String CONDITION = "condition";

    String RESULT = "result";


    /**
     * The full-width comma (held in COMMON_ZH), semicolon and full stop are the same marks that
     * split clauses in the SuppleKDString rule templates, so text joined with them matches those
     * templates.
     */
    char COMMON_ZH = '，';
    char SEMICOLON_ZH = '；';
    char FULLSTOP_ZH = '。';

    /**
     * 函数参数-异常处理
     */
    String ONLYEXSUPPLE = "onlyexsupple";

    /**
     * 异常处理面板
     */
    String EXSUPPLEPANEL = "exsupplepanel";
    /**
     * 列举界面处理按钮
     */
    String EXADDENTRY = "exaddentry";

    /**
     * 异常处理内新增按钮
     */
    String REASONADDENTRY = "reasonaddentry";

    /**
     * 异常处理内异常类型分录
     */
    String EXTYPEENTRY = "extypeentry";

    /**
     * 异常处理内考勤项目字段
     */
    String EXATTRIBUTE = "exattribute";

    /**
     * 异常处理内考勤项目名称字段
     */
    String EXATTRIBUTENAME = "exattributename";

    /**
     * 异常处理内考勤项目f7
     */
    String EXATTRIBUTEF7 = "exattributef7";

    /**
     * 异常处理内补签原因f7
     */
    String REASONF7 = "reasonf7";

    /**
     * 异常处理内编辑行按钮
     */
    String EDITENTRY = "editentry";

    /**
     * 异常处理内选中行
     */
    String SELECTROWINDEX = "selectRowIndex";
}
