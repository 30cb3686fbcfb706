// Stand-in of the platform: preset data ids of exception configurations.
package kd.wtc.wtbs.common.predata.wtp;

public interface PreDataExConfig {

    /** The period-filter interface. */
    long PD_PERIODFILTER_INTERFACE = 1020L;
}
