/*
 * Holds one quota qualification rule in package-private fields and turns it into localized
 * sentences. changToMobile overwrites the check range, the limit method and the rounded limit
 * values from a record's m-suffixed fields, and the text getters then read those fields.
 * getRuleCondition and getResult also store their output in ruleCondition and result, so an
 * earlier text is returned when the current fields are incomplete. The getters call methods on
 * qualityType, inspectRang, limitMethod and relation directly, so those must be set before the
 * getters are used.
 */
package kd.wtc.wtp.constants.mobile.quota;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.util.StringUtils;
import kd.wtc.wtbs.common.util.WTCSymbolMultiLanguageUtil;
import kd.wtc.wtp.constants.quota.QTQualificationConstants;
import kd.wtc.wtp.enums.quota.QTInspectRangEnum;
import kd.wtc.wtp.enums.quota.QTLimitMethodEnum;
import kd.wtc.wtp.enums.quota.QTQualityTypeEnum;
import kd.wtc.wtp.enums.quota.QTRelationEnum;

/**
 * @Description 额度资格信息
 */
public class QTQualificationInfo implements QTQualificationConstants, Serializable {
    //规则条件
    String ruleCondition;
    //结果
    String result;
    //检查范围
    QTInspectRangEnum inspectRang;
    //资格类型
    QTQualityTypeEnum qualityType;
    //关系符号
    QTRelationEnum relation;
    //考勤项目
    String attitem;
    //变量条件
    String varCondition;
    //数量
    BigDecimal quatity;
    //定额生成数量
    BigDecimal limitQuatity;
    //定额百分比
    BigDecimal limitPrecentg;
    //定额方式
    QTLimitMethodEnum limitMethod;
    //单位
    String unit;

    /**
     * Returns this unchanged for a null record. Otherwise the check range and limit method are
     * always replaced by the enum lookup result, while the two limit numbers are replaced only
     * when the record holds a value.
     */
    public QTQualificationInfo changToMobile(DynamicObject mainDy) {
        if(mainDy == null){
            return this;
        }
        String inspectRangStr = mainDy.getString("inspectrangm");
        this.inspectRang = QTInspectRangEnum.getEnumByCode(inspectRangStr);
        BigDecimal mobileLimitQuatity =mainDy.getBigDecimal("limitquatitym");
        if(mobileLimitQuatity != null){
            // Rounded half up to two decimals, so 7.125 becomes 7.13 and 7.124 becomes 7.12.
            this.limitQuatity =mobileLimitQuatity.setScale(2, RoundingMode.HALF_UP);
        }

        BigDecimal mobileLimitPrecentg =mainDy.getBigDecimal("limitprecentgm");
        if(mobileLimitPrecentg != null){
            this.limitPrecentg =mobileLimitPrecentg.setScale(2, RoundingMode.HALF_UP);
        }
        String limitMethodStr = mainDy.getString("limitmethodm");
        this.limitMethod = QTLimitMethodEnum.getEnumByCode(limitMethodStr);
        return this;
    }

    /**
     * Builds the text and also stores it in ruleCondition. If the item or variable text, the quantity
     * or (for ATTITEM) the unit is empty, the previously stored ruleCondition is returned.
     */
    public String getRuleCondition(){
        //考勤项目类型取考勤项目和带单位的数量，否则取变量条件和数量
        String attItem= QTQualityTypeEnum.ATTITEM.getCode().equals(qualityType.getCode())? this.attitem: this.varCondition;
        // For ATTITEM, a quantity of 8 with unit "h" gives "8h", and a missing unit gives "".
        // Other types ignore the unit and give "8". A null quantity always gives "".
        String quatityText= this.quatity == null ? "" : QTQualityTypeEnum.ATTITEM.getCode().equals(qualityType.getCode())? (this.unit == null ? "" : this.quatity+this.unit): this.quatity+"";
        if(StringUtils.isEmpty(attItem) || StringUtils.isEmpty(quatityText)){
            return ruleCondition;
        }
        // The template takes, in order, the check range, the item or variable text, the relation
        // and the quantity text. The relation text is loaded with its own description as both
        // default text and resource key.
        String resStr = ResManager.loadKDString("在%1$s，且%2$s%3$s%4$s。","QTQualificationInfo_0","wtc-wtp-common",new Object[0]);
        String relation = ResManager.loadKDString(this.relation.getDesc(),this.relation.getDesc(),this.relation.getResourceID(),new Object[]{"wtc-wtp-common"});
        this.ruleCondition = String.format(Locale.ROOT,resStr,this.inspectRang.getDesc(),attItem
                , relation,quatityText);
        return this.ruleCondition;
    }


    /**
     * Appends the shared common symbol from WTCSymbolMultiLanguageUtil after the range
     * description.
     */
    public String getInspectRangDesc(){
        return this.inspectRang.getDesc()+ WTCSymbolMultiLanguageUtil.getCommonSymbol();
    }

    /**
     * A fixed-value method prints limitQuatity as it is; any other method prints limitPrecentg
     * followed by %, so 12.50 gives "12.50%". The caller supplies the second clause of the
     * sentence.
     */
    public String getInspectRangDescV2(String inspectRangDesc){
        String limitText = QTLimitMethodEnum.FIXED_VALE.getCode().equals(limitMethod.getCode()) ? this.limitQuatity + "" : this.limitPrecentg + "%";
        String resStr = ResManager.loadKDString("%1$s，%2$s，定额生成数量按%3$s生成%4$s。","QTQualificationInfo_3","wtc-wtp-common",new Object[0]);
        return String.format(Locale.ROOT,resStr,this.inspectRang.getDesc(),inspectRangDesc,this.limitMethod.getDesc(),limitText);
    }

    public String getResult(){
        // Same choice as above, empty when the chosen value is unset; the formatted text is also kept in result.
        String limitText = QTLimitMethodEnum.FIXED_VALE.getCode().equals(limitMethod.getCode())?(this.limitQuatity == null ? "" : this.limitQuatity+""):(this.limitPrecentg == null ? "" : this.limitPrecentg+"%");
        // If the chosen value is unset, no template is loaded and the previously stored result is
        // returned.
        if(!StringUtils.isEmpty(limitText)){
            String resStr = ResManager.loadKDString("定额生成数量按%1$s生成%2$s。","QTQualificationInfo_1","wtc-wtp-common",new Object[0]);
            this.result= String.format(Locale.ROOT,resStr,this.limitMethod.getDesc(),limitText);
        }
        return this.result;
    }
}
