// Stand-in of the platform: the schedule pages of an attendance file.
package kd.wtc.wtbs.common.enums;

import java.util.Locale;

public enum AttFileScheduleEnum {
    WS, PERIOD, MODE, CARD, TZ, VP, TP, OTP, EX, AD, IDP, ATT, QT, FM, SWSHIFT;

    public String getPageId() {
        return "wtp_attfile_" + name().toLowerCase(Locale.ROOT);
    }
}
