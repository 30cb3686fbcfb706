// Stand-in of the platform: the constants of the increase/decrease configuration forms.
package kd.wtc.wtbs.wtp.constants.incdec;

public interface IncDecConfigConstants {
}
