/*
 * JUnit test for the text that QTQualificationInfo builds from mobile quota-qualification fields.
 * It fills a dynamic object, converts it with changToMobile, sets the remaining public fields
 * directly, and checks the rule condition, the result and the range descriptions.
 */
package kd.wtc.wtp.constants.mobile.quota;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtp.enums.quota.QTQualityTypeEnum;
import kd.wtc.wtp.enums.quota.QTRelationEnum;

public class QTQualificationInfoTest {

    @Test
    public void qualificationTexts() {
        DynamicObject mobile = BusinessDataServiceHelper.newDynamicObject("wtp_qtqualification");
        mobile.set("inspectrangm", "B");
        mobile.set("limitquatitym", new BigDecimal("12.345"));
        mobile.set("limitprecentgm", new BigDecimal("15"));
        mobile.set("limitmethodm", "A");
        QTQualificationInfo info = new QTQualificationInfo().changToMobile(mobile);
        info.qualityType = QTQualityTypeEnum.ATTITEM;
        info.relation = QTRelationEnum.GE;
        info.attitem = "出勤";
        info.quatity = new BigDecimal("8");
        info.unit = "h";
        assertEquals("在上期生成周期，且出勤大于等于8h。", info.getRuleCondition());
        // 12.345 is shown as 12.35, so the fixed value is rounded to two decimal places.
        assertEquals("定额生成数量按固定值生成12.35。", info.getResult());
        assertEquals("上期生成周期，", info.getInspectRangDesc());

        mobile.set("limitmethodm", "B");
        // Converting again after switching limitmethodm to B turns the result into a percentage,
        // shown with two decimals as 15.00%.
        info.changToMobile(mobile);
        info.qualityType = QTQualityTypeEnum.CONDITION;
        info.varCondition = "司龄";
        assertEquals("在上期生成周期，且司龄大于等于8。", info.getRuleCondition());
        assertEquals("上期生成周期，X，定额生成数量按百分比生成15.00%。", info.getInspectRangDescV2("X"));
    }
}
