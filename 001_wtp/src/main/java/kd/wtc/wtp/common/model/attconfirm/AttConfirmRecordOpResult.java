/*
 * Serializable summary of one attendance-confirmation operation: which operation ran, how many
 * items there were in total, and how they split into success, partial success, failure and not
 * run. It also carries a display name, a unit word and per-record tip rows. Each count is set on
 * its own, and nothing here checks that the four outcome counts add up to totalCount.
 */
package kd.wtc.wtp.common.model.attconfirm;

import java.io.Serializable;
import java.util.List;

import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;

/**
 * 考勤确认操作结果：共 totalCount 个 unit 的 name，成功、部分成功、失败、未执行的数量及提示明细
 */
public class AttConfirmRecordOpResult implements Serializable {

    /**
     * The fixed serial version keeps serialized instances readable after compatible changes to the
     * class, which a computed default would not.
     */
    private static final long serialVersionUID = 2317520874412693850L;

    private AttConfirmRecordOpEnum op; // 操作

    /**
     * Stays 0 until set, so a freshly built result reports no items.
     */
    private int totalCount; // 总数

    private int successCount; // 成功数

    private int partSuccessCount; // 部分成功数

    private int failCount; // 失败数

    private int noRunCount; // 未执行数

    private String name; // 对象名称

    private String unit; // 计量单位

    /**
     * The list reference is kept and returned as given, so changes made through either side are
     * shared; it is null until set.
     */
    private List<AttConfirmRecordTipsModel> attConfirmRecordTipsModels; // 提示明细

    public AttConfirmRecordOpEnum getOp() {
        return op;
    }

    public void setOp(AttConfirmRecordOpEnum op) {
        this.op = op;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getPartSuccessCount() {
        return partSuccessCount;
    }

    public void setPartSuccessCount(int partSuccessCount) {
        this.partSuccessCount = partSuccessCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getNoRunCount() {
        return noRunCount;
    }

    public void setNoRunCount(int noRunCount) {
        this.noRunCount = noRunCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<AttConfirmRecordTipsModel> getAttConfirmRecordTipsModels() {
        return attConfirmRecordTipsModels;
    }

    public void setAttConfirmRecordTipsModels(List<AttConfirmRecordTipsModel> attConfirmRecordTipsModels) {
        this.attConfirmRecordTipsModels = attConfirmRecordTipsModels;
    }
}
