/*
 * Mutable parameter holder for a schedule upgrade task. It carries which schedule types to
 * process, the main record id and a list of DynamicObject records. Fields start as null. Each
 * setter stores the reference it is given without copying it, so later changes to the caller's set
 * or list show through the getters.
 */
package kd.wtc.wtp.common;

import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.wtc.wtbs.common.enums.AttFileScheduleEnum;

public class AttFileScheduleUpgradeParam {

    /**
     *  排班任务要处理的排班类型
     */
    private Set<AttFileScheduleEnum> updateScheduleEnumSet;
    /**
     * 当前排班任务处理的主档id
     */
    private Long mainBoId;

    private List<DynamicObject> attFileByFileList;

    public List<DynamicObject> getAttFileByFileList() {
        return attFileByFileList;
    }

    public void setAttFileByFileList(List<DynamicObject> attFileByFileList) {
        this.attFileByFileList = attFileByFileList;
    }

    public Set<AttFileScheduleEnum> getUpdateScheduleEnumSet() {
        return updateScheduleEnumSet;
    }

    public void setUpdateScheduleEnumSet(Set<AttFileScheduleEnum> updateScheduleEnumSet) {
        this.updateScheduleEnumSet = updateScheduleEnumSet;
    }

    public Long getMainBoId() {
        return mainBoId;
    }

    public void setMainBoId(Long mainBoId) {
        this.mainBoId = mainBoId;
    }
}
