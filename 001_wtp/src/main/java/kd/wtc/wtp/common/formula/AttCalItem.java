/*
 * Mutable holder for one formula calculation item: an id, a name, a unique code, and the data
 * type, length, scale and rounding mode that describe the shape of its value. Each setter stores
 * its argument as given and checks nothing, so until set the int fields read 0 and the object
 * fields read null.
 */
package kd.wtc.wtp.common.formula;

import java.math.RoundingMode;

import kd.wtc.wtbd.common.constants.retrieval.WTCDataTypeEnum;

/**
 * 公式计算项：考勤项目或公式结果项，带数据类型、长度、精度和舍入方式
 */
public class AttCalItem {

    private Long id;

    private String name;

    private String uniqueCode;

    private WTCDataTypeEnum dataType;

    private int dataLength;

    private int scale;

    /**
     * Stays null until set, and no default rounding is applied here.
     */
    private RoundingMode roundingMode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public WTCDataTypeEnum getDataType() {
        return dataType;
    }

    public void setDataType(WTCDataTypeEnum dataType) {
        this.dataType = dataType;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public RoundingMode getRoundingMode() {
        return roundingMode;
    }

    public void setRoundingMode(RoundingMode roundingMode) {
        this.roundingMode = roundingMode;
    }
}
