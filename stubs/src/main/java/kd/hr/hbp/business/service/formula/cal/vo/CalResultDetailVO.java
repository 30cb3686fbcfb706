// Stand-in of the platform: the HR formula engine's results for one parameter id.
package kd.hr.hbp.business.service.formula.cal.vo;

import java.util.Map;

public class CalResultDetailVO {

    private String paramId;

    private CalRecordVO calRecord;

    private Map<String, CalResultVO> sumResultMap;

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public CalRecordVO getCalRecord() {
        return calRecord;
    }

    public void setCalRecord(CalRecordVO calRecord) {
        this.calRecord = calRecord;
    }

    public Map<String, CalResultVO> getSumResultMap() {
        return sumResultMap;
    }

    public void setSumResultMap(Map<String, CalResultVO> sumResultMap) {
        this.sumResultMap = sumResultMap;
    }
}
