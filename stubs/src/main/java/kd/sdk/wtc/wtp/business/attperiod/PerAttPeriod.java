// Stand-in of the platform: the SDK's personal attendance period, as other apps receive it.
package kd.sdk.wtc.wtp.business.attperiod;

import java.io.Serializable;

public class PerAttPeriod implements Serializable {

    private static final long serialVersionUID = 1L;
}
