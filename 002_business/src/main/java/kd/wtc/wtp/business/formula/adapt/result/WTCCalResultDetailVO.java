/*
 * Holds one parameter's formula calculation outcome: a success flag, an error message and trace,
 * and per-parameter summary results. of builds it from the framework's CalResultDetailVO by
 * copying the record fields and converting every summary entry with WTCCalResultVO.of under its
 * original key.
 */
package kd.wtc.wtp.business.formula.adapt.result;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

import kd.hr.hbp.business.service.formula.cal.vo.CalRecordVO;
import kd.hr.hbp.business.service.formula.cal.vo.CalResultDetailVO;
import kd.hr.hbp.business.service.formula.cal.vo.CalResultVO;

public class WTCCalResultDetailVO implements Serializable {
    private static final long serialVersionUID = -1595658230918967580L;
    /**
     * 参数id
     */
    private String paramId;

    /**
     * 计算执行结果
     */
    private boolean isSuccess = true;

    /**
     * 计算错误信息
     */
    private String errorMsg;

    /**
     * 错误堆栈信息
     */
    private String errorTraceInfo;

    /**
     * 期间汇总公式计算结果集合 key:paramId
     */
    private Map<String, WTCCalResultVO> sumResultMap = Maps.newHashMap();

    public String getParamId() {
        return paramId;
    }


    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Map<String, WTCCalResultVO> getSumResultMap() {
        return sumResultMap;
    }

    public void setSumResultMap(Map<String, WTCCalResultVO> sumResultMap) {
        this.sumResultMap = sumResultMap;
    }

    /**
     * Writes into whatever map is current, so after setSumResultMap the supplied map itself
     * receives the entry.
     */
    public void putSumResult(String key,WTCCalResultVO calResultVO){
        this.sumResultMap.put(key,calResultVO);
    }

    public String getErrorTraceInfo() {
        return errorTraceInfo;
    }

    public void setErrorTraceInfo(String errorTraceInfo) {
        this.errorTraceInfo = errorTraceInfo;
    }

    /**
     * detailVO must not be null, since its paramId is read first.
     */
    public static WTCCalResultDetailVO of(CalResultDetailVO detailVO){
        WTCCalResultDetailVO resultVO = new WTCCalResultDetailVO();
        resultVO.paramId = detailVO.getParamId();
        // Without a calculation record the result keeps its defaults: success is true and both
        // error fields are null.
        if (detailVO.getCalRecord() != null){
            CalRecordVO calRecord = detailVO.getCalRecord();
            resultVO.errorMsg = calRecord.getErrorMsg();
            resultVO.isSuccess = calRecord.isSuccess();
            resultVO.errorTraceInfo = calRecord.getErrorTraceInfo();
        }
        // A null source map leaves the empty map created at construction, so a result built by of
        // never has a null summary map.
        if (detailVO.getSumResultMap() != null ){
            for (Map.Entry<String, CalResultVO> entry : detailVO.getSumResultMap().entrySet()){
                resultVO.putSumResult(entry.getKey(),WTCCalResultVO.of(entry.getValue()));
            }
        }
        return resultVO;
    }
}
