// Stand-in of the platform: preset data ids of attendance files.
package kd.wtc.wtbs.common.predata.wtp;

public interface PreDataAttFileInfo {

    /** The labour-relation status "stopped". */
    Long PD_LABRELSTATUSPRD_STOP_ID = 1010L;
}
