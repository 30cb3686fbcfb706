/*
 * Carries one calculated formula value together with its parameter ID, item ID, unique code and
 * data type, so callers can work with this type instead of the framework's CalResultVO. of copies
 * each field across and converts the framework's data type through WTCDataTypeEnum.of.
 */
package kd.wtc.wtp.business.formula.adapt.result;

import java.io.Serializable;

import kd.hr.hbp.business.service.formula.cal.vo.CalResultVO;
import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;

/**
 * 计算结果结构封装VO<br>
 * 屏蔽上层框架计算返回的结果信息结构，减少改动
 */
public class WTCCalResultVO implements Serializable {
    private static final long serialVersionUID = 8558730825341369802L;
    /**
     * 参数ID
     */

    private String paramId;

    /**
     * 考勤项目ID
     */
    private String itemId;

    private String uniqueCode;

    /**
     * 计算公式计算结果
     */
    private Object calResultValue;

    /**
     * 计算公式计算数据类型
     */
    private WTCDataTypeEnum dataType;

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public Object getCalResultValue() {
        return calResultValue;
    }

    public void setCalResultValue(Object calResultValue) {
        this.calResultValue = calResultValue;
    }

    public WTCDataTypeEnum getDataType() {
        return dataType;
    }

    public void setDataType(WTCDataTypeEnum dataType) {
        this.dataType = dataType;
    }

    /**
     * 方便统一处理上层框架回包数据
     */
    public static WTCCalResultVO of(CalResultVO calResultVO){
        // calResultVO must not be null, because each of its getters is called here.
        WTCCalResultVO wtcCalResultVO = new WTCCalResultVO();
        wtcCalResultVO.calResultValue = calResultVO.getCalResultValue();
        // This is the only field that is converted; the others are assigned directly, so
        // calResultValue refers to the same object as in the source.
        wtcCalResultVO.dataType = WTCDataTypeEnum.of(calResultVO.getDataType());
        wtcCalResultVO.itemId = calResultVO.getItemId();
        wtcCalResultVO.paramId = calResultVO.getParamId();
        wtcCalResultVO.uniqueCode = calResultVO.getUniqueCode();
        return wtcCalResultVO;
    }
}
