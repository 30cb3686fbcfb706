/*
 * Collects the page, field and control keys of the vacation application screen as interface
 * constants, which Java makes public, static and final and inlines into callers at compile time.
 */
package kd.wtc.wtp.common.vacation;

/**
 * 假期申请 常量
 */
public interface VacationApplyConstants {

    // 员工任职经历信息页面
    String PAGE_EMPPOSORGREL = "wtbd_empposorgrel";

    // 考勤档案
    String FIELD_ATTPERSON = "vacapersonid";

    // 申请人
    String FIELD_EMP = "emp";

    // 性别
    String FIELD_GENDER = "gender";

    // 行政组织
    String FIELD_ADMINORG = "adminorg";

    // 岗位
    String FIELD_POSITION = "position";

    // 人员关系类型
    String FIELD_LABORRELTYPE = "laborreltype";

    // 考勤人员
    String FIELD_ATTPERSONID = "attpersonid";

    // 是否主类型[归属岗位]
    String FIELD_ISPRIMARY = "isprimary";

    // 业务单元[任职单位]
    String FIELD_UNIT = "unit";

    // 头像
    String IMG_WOMEN = "imgwomen";

    String IMG_MAN = "imgman";

    /**
     * The key string is imahead; code must use this exact value, not one built from the constant's
     * name.
     */
    String IMG_HEAD = "imahead";

    // 直接上级头像
    String IMG_IMALEADER1 = "imaleader1";

    String IMG_IMALEADER2 = "imaleader2";

    // 名称
    String LAB_LABLEADER1 = "lableader1";

    String LAB_LABLEADER2 = "lableader2";

    String LAB_LABSUPERIOR = "labsuperior";

    // 是否汇报
    String FLEXSUPERIOR1 = "flexsuperior1";

    /**
     * Suffixes 1 and 2 are shared by the leader image, label and superior flex keys.
     */
    String FLEXSUPERIOR2 = "flexsuperior2";

    // 个人信息栏目
    // 姓名标签
    String LAB_NAME = "labname";

    // 职员编号标签
    String LAB_NUMBER = "labnumber";

    // 人员类型
    String LAB_BORRELTYPE = "labborreltype";

    // 任职岗位
    String LAB_POST = "labpost";

    // 行政组织
    String LAB_ADMINORG = "labadminorg";

    String FLEX_PERSONINFO = "personinfo";

    String KEY_HOUR = "hour";

    String KEY_DATE = "date";
}
