// Stand-in of the platform: ids of preset overtime attendance items.
package kd.wtc.wtbs.common.predata.wtbd;

public interface PreDataAttItem {

    Long PD_OT_1010_S = 21010L;

    Long PD_OT_1020_S = 21020L;

    Long PD_OT_1030_S = 21030L;

    Long PD_OT_1040_S = 21040L;

    Long PD_OT_1050_S = 21050L;

    Long PD_OT_1060_S = 21060L;

    Long PD_OT_1070_S = 21070L;

    Long PD_OT_1080_S = 21080L;

    Long PD_OT_1090_S = 21090L;

    Long PD_OT_1100_S = 21100L;

    Long PD_OT_1110_S = 21110L;

    Long PD_OT_1150_S = 21150L;
}
