// Stand-in of the platform: preset attendance tags.
package kd.wtc.wtbs.common.predata.wtp;

public interface PreDataAttend {

    /** 离职 */
    Long PD_LEAVE = 1010L;
}
