// Stand-in of the platform: the base constants of shift swaps.
package kd.wtc.wtbs.wtp.constants.swshift;

public interface SwShiftBaseConst {
}
