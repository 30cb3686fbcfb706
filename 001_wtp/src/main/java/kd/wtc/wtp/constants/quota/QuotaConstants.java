package kd.wtc.wtp.constants.quota;

import kd.wtc.wtbs.common.util.WTCStringUtils;

/**
 * 定额信息
 */
public interface QuotaConstants {

    //定额类型
    String QTTYPE = "qttype";
    //定额类型
    String QTTYPE_ID = WTCStringUtils.joinOnDot(QTTYPE,"id");
    //定额类型F7
    String QTTYPEF7 = "qttypef7";

    //定额类型所属类型
    String CATEGORY = "category";
    //单位
    String UNIT = "unit";
    //独立分录表点击按钮
    String ENTRY_ADD = "entry_add";
    //考勤档案
    String ATTFILEBO = "attfilebo";
    //考勤档案FID
    String ATTFILEBO_ID = WTCStringUtils.joinOnDot(ATTFILEBO,"id");
    //员工编号
    String ATTPERSON_NUMBER = WTCStringUtils.joinOnDot("attperson","number");
    //员工姓名
    String ATTPERSON_NAME = WTCStringUtils.joinOnDot("attperson","name");
    //员工ID
    String ATTPERSON_ID = WTCStringUtils.joinOnDot("attperson","id");
    //年份
    String IPYEAR = "ipyear";//0
    //可用值
    String IPDUSABLEVALUE = "ipdusablevalue";//1
    //生成开始日期
    String IPDGSTARTDATE = "ipdgstartdate";//2
    //生成结束日期
    String IPDGENDDATE = "ipdgenddate";//3
    //使用开始日期
    String IPDUSTARTDATE = "ipdustartdate";//4
    //使用结束日期
    String IPDUENDDATE = "ipduenddate";//5
    //旧值：有旧值说明存在变更,审核操作成功后清除
    String OLD_VALUE = "old_value";

    //是否存在变更
    String CHECK_CHANGE = "check_change";

    //定额变更KEY
    String  CHANGE_KEY = "change_key";

}
