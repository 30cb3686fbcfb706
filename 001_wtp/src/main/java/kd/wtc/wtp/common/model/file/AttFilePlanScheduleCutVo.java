/*
 * Carries one schedule record together with two flags, whether some part does not change and
 * whether a cut exists. Both flags are primitives, so they read as false until set.
 */
package kd.wtc.wtp.common.model.file;

import kd.bos.dataentity.entity.DynamicObject;

public class AttFilePlanScheduleCutVo{
    private DynamicObject schedule;
    private boolean existNotChange;
    private boolean existCut;

    public DynamicObject getSchedule() {
        return schedule;
    }

    public void setSchedule(DynamicObject schedule) {
        this.schedule = schedule;
    }

    public boolean isExistNotChange() {
        return existNotChange;
    }

    public void setExistNotChange(boolean existNotChange) {
        this.existNotChange = existNotChange;
    }

    public boolean isExistCut() {
        return existCut;
    }

    public void setExistCut(boolean existCut) {
        this.existCut = existCut;
    }
}
