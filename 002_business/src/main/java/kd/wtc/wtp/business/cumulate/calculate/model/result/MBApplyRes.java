/*
 * Holds the outcome of applying one bill along with the per-entry SBApplyRes results, and derives
 * an overall status from them. The success and error factories set the fields and then call
 * correctFrozenResult. That method counts the successful and failed entries and only falls back to
 * errCode when there are no entries. The is* checks compute the status lazily if it was never set.
 * getErrEntryRetData uses the status and causeFrom to choose which failed entry's write-back data
 * to return.
 */
package kd.wtc.wtp.business.cumulate.calculate.model.result;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.cumulate.trading.QTBillOuterService;

/**
 * 单据级的申报结果，包含明细结果，并引入了成功/失败等状态
 */
public class MBApplyRes implements Serializable {

    private static final long serialVersionUID = 5841925000025752551L;
    /**
     * Status codes for frozenResult. The cause codes below reuse the same letters, so a value must
     * only be compared against the constants of its own field.
     */
    public static final String ALL_SUCCESS = "A";
    public static final String ALL_FAIL = "B";
    public static final String PARTIAL_SUCCESS = "C";
    public static final String CAUSE_FROM_BILL = "A";
    public static final String CAUSE_FROM_ENTRY = "B";
    public static final String CAUSE_FROM_UNKNOW = "C";
    private long id; //申报单据ID
    private String frozenResult; //申报结果状态
    private String errCode; //错误编码
    private String errMsg; //错误消息
    private String causeFrom;//来源
    private List<SBApplyRes> sbApplyResList; //申报的明细结果


    /**
     * No errCode is set, so a null or empty entry list gives ALL_SUCCESS. Otherwise the status
     * comes only from the entries.
     */
    public static MBApplyRes success(long id, List<SBApplyRes> sbApplyResList) {
        MBApplyRes res = new MBApplyRes();
        res.setId(id);
        res.setSbApplyResList(sbApplyResList);
        res.correctFrozenResult();
        return res;
    }

    /**
     * errCode only decides the status when the entry list is null or empty. Then a non-null code
     * gives ALL_FAIL and a null code gives ALL_SUCCESS. With entries present, error(...) over
     * all-successful entries still yields ALL_SUCCESS.
     */
    public static MBApplyRes error(long id, String errorCode, String errMsg, String causeFrom, List<SBApplyRes> sbApplyResList) {
        MBApplyRes res = new MBApplyRes();
        res.setId(id);
        res.setErrCode(errorCode);
        res.setErrMsg(errMsg);
        res.setCauseFrom(causeFrom);
        res.setSbApplyResList(sbApplyResList);
        res.correctFrozenResult();
        return res;
    }

    /**
     * Older overload that records the cause as CAUSE_FROM_UNKNOW.
     */
    @Deprecated
    public static MBApplyRes error(long id, String errorCode, String errMsg, List<SBApplyRes> sbApplyResList) {
        return error(id, errorCode, errMsg, MBApplyRes.CAUSE_FROM_UNKNOW, sbApplyResList);
    }

    /**
     * 跳过因前序明细失败而失败的明细，取第一条自身校验失败的明细的回写数据
     * @return 返回校验失败，且为本身问题，需要回写的明细结果
     */
    public Map<String, Object> getErrEntryRetData() {
        // Applies only when the bill is not fully successful, the failure is attributed to an
        // entry, and there are entries. isAllSuccess may compute the status here first.
        if (!isAllSuccess() && CAUSE_FROM_ENTRY.equals(causeFrom) && WTCCollections.isNotEmpty(sbApplyResList)) {
            // Failed entries whose code is ERR_PREVIOUS_ENTRY are skipped. For the result list
            // [success, fail(own code), fail(ERR_PREVIOUS_ENTRY)], the second entry's data is
            // returned.
            Optional<SBApplyRes> first = sbApplyResList.stream().filter(ele -> !ele.isSuccess() && !ele.getErrCode().equals(QTBillOuterService.ERR_PREVIOUS_ENTRY)).findFirst();
            if (first.isPresent()) {
                // Returns that entry's retData as stored, which may be null when it was built
                // without data.
                return first.get().getRetData();
            }
        }
        // Also returned when every failed entry carries ERR_PREVIOUS_ENTRY.
        return Collections.emptyMap();
    }

    /**
     * 根据错误编码和明细结果计算frozenResult
     */
    public void correctFrozenResult() {
        if (WTCCollections.isEmpty(getSbApplyResList())) {
            if (errCode == null) {
                setFrozenResult(ALL_SUCCESS);
            } else {
                setFrozenResult(ALL_FAIL);
            }
            return;
        }
        // Example: entries with results {true, true, false} give successCnt 2 and failCnt 1, so
        // the status is PARTIAL_SUCCESS. {false, false} gives ALL_FAIL.
        int successCnt = 0;
        int failCnt = 0;
        for (SBApplyRes entry : getSbApplyResList()) {
            if (entry.isSuccess()) {
                successCnt++;
            } else {
                failCnt++;
            }
        }
        if (successCnt != 0 && failCnt != 0)
            setFrozenResult(PARTIAL_SUCCESS);
        else if (successCnt != 0) {
            setFrozenResult(ALL_SUCCESS);
        } else {
            setFrozenResult(ALL_FAIL);
        }
    }

    /**
     * frozenResult is only null for objects built through setters. After the first check it stays
     * fixed, so later changes to the entry list need an explicit correctFrozenResult call.
     */
    public boolean isAllSuccess() {
        if (getFrozenResult() == null) {
            correctFrozenResult();
        }
        return ALL_SUCCESS.equals(getFrozenResult());
    }

    public boolean isAllFail() {
        if (getFrozenResult() == null) {
            correctFrozenResult();
        }
        return ALL_FAIL.equals(getFrozenResult());
    }

    public boolean isPartialSuccess() {
        if (getFrozenResult() == null) {
            correctFrozenResult();
        }
        return PARTIAL_SUCCESS.equals(getFrozenResult());
    }

    public String getCauseFrom() {
        return causeFrom;
    }

    public void setCauseFrom(String causeFrom) {
        this.causeFrom = causeFrom;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFrozenResult() {
        return frozenResult;
    }

    public void setFrozenResult(String frozenResult) {
        this.frozenResult = frozenResult;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<SBApplyRes> getSbApplyResList() {
        return sbApplyResList;
    }

    public void setSbApplyResList(List<SBApplyRes> sbApplyResList) {
        this.sbApplyResList = sbApplyResList;
    }

    @Override
    public String toString() {
        return "MBApplyRes{" +
                "id=" + id +
                ", frozenResult='" + frozenResult + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", causeFrom='" + causeFrom + '\'' +
                ", sbApplyResList=" + sbApplyResList +
                '}';
    }
}
