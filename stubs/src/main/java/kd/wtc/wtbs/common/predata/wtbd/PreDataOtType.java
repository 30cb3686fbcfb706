// Stand-in of the platform: ids of preset overtime day types.
package kd.wtc.wtbs.common.predata.wtbd;

import java.util.Arrays;
import java.util.List;

public interface PreDataOtType {

    /** 工作日 */
    Long PD_1010_S = 1010L;

    /** 休息日 */
    Long PD_1020_S = 1020L;

    /** 公休日 */
    Long PD_1030_S = 1030L;

    List<Long> PRESET_ARR = Arrays.asList(PD_1010_S, PD_1020_S, PD_1030_S);
}
