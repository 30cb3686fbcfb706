// Stand-in of the platform: the results of a rule (read from JSON).
package kd.bos.ext.hr.ruleengine.infos;

import java.util.List;

public class RuleResultInfo {

    private List<ResultInfo> resultList;

    public List<ResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultInfo> resultList) {
        this.resultList = resultList;
    }
}
