// Stand-in of the platform: the attendance-record parameters of an organisation.
package kd.wtc.wtbs.wtte.common.model;

public class AttRecordParam {

    private final boolean attefile;

    public AttRecordParam(boolean attefile) {
        this.attefile = attefile;
    }

    /** Whether frozen dates also lock the attendance files. */
    public boolean isAttefile() {
        return attefile;
    }
}
