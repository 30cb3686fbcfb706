package kd.wtc.wtp.common.constants.cumulate;

import kd.bos.dataentity.resource.ResManager;

/**
 * 累计与结转-结转规则-结转函数
 */
public interface CarryDownConstants {
    /**
     * 结转模式
     */
    String CD_MODE = "cdmode";
    /**
     * 结转起始日期
     */
    String CD_START_DATE = "cdstartdate";
    /**
     * 结转起始日期按工作日顺延
     */
    String IS_PUT_OFF_CD_SD = "isputoffcdsd";
    /**
     * 结转起始日期按工作日顺延时长
     */
    String SD_PO_DURATION = "sdpoduration";
    /**
     * 结转起始日期按工作日顺延时长单位
     */
    String SD_PO_UNIT = "sdpounit";

    /**
     * 结转结束日期
     */
    String CD_END_DATE = "cdenddate";
    /**
     * 结转结束日期按工作日顺延
     */
    String IS_PUT_OFF_CD_ED = "isputoffcded";
    /**
     * 结转结束日期按工作日顺延时长
     */
    String ED_PO_DURATION = "edpoduration";
    /**
     * 结转结束日期按工作日顺延时长单位
     */
    String ED_PO_UNIT = "edpounit";
    /**
     * 职责属性项目
     */
    String CD_ATT_ITEM = "cdattitem";
    /**
     * 发放配额类型
     */
    String CD_TYPE = "cdtype";
    /**
     * 结转额度值
     */
    String CD_QUOTA = "cdquota";

    //---------------常量值--------------------

    /**
     * 模式-舍弃
     */
    String CD_MODE_OF_DISCARD = "1";
    /**
     * 结转模式-结转
     */
    String CD_MODE_OF_PUSH = "2";

    /**
     * 规则-原则-过失为0
     */
    String CD_OF_INVALID = "1";
    /**
     * 规则-原则-清零有效周期末
     */
    String CD_OF_NEXT_VALID = "2";
    /**
     * 规则-原则-清零无效周期末
     */
    String CD_OF_NEXT_INVALID = "3";
    /**
     * 规则-原则-指定比例
     */
    String CD_OF_APPOINT = "4";
    /**
     * 顺延时长单位-年
     */
    String SD_PO_UNIT_OF_YEAR = "1";
    /**
     * 顺延时长单位-季度
     */
    String SD_PO_UNIT_OF_QUARTER = "2";
    /**
     * 顺延时长单位-月
     */
    String SD_PO_UNIT_OF_MONTH = "3";
    /**
     * 顺延时长单位-周
     */
    String SD_PO_UNIT_OF_WEEK = "4";
    /**
     * 顺延时长单位-日
     */
    String SD_PO_UNIT_OF_DAY = "5";
    /**
     * 结转类型-结转值
     */
    String CD_TYPE_OF_VALUE = "1";
    /**
     * 结转类型-结转比例值
     */
    String CD_TYPE_OF_RATIO = "2";
    /**
     * 结转值标题-常规
     */
    String CD_QUOTA_CAPTION_OF_VALUE = ResManager.loadKDString("结转额度值", "CarryDownConstants_0", "wtc-wtp-common", new Object[0]);
    /**
     * 结转值标题-按比例
     */
    String CD_QUOTA_CAPTION_OF_RATIO = ResManager.loadKDString("结转额度值(%)", "CarryDownConstants_1", "wtc-wtp-common", new Object[0]);

}
