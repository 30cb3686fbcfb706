/*
 * Provides static checks over lists of Section.
 */
package kd.wtc.wtp.business.timesplit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * <p>时段工具
 */
public class SectionUtils {

    private SectionUtils() {
    }

    /**
     * <p>校验时段之间是否交叉重叠，首尾相接不算重叠
     *
     * @param sections 时段集合
     * @return true 存在交叉重叠
     */
    public static boolean hasOverlap(List<Section> sections) {
        // Sorts a copy, so the caller's list keeps its order; an empty list returns false.
        List<Section> sorted = new ArrayList<>(sections);
        sorted.sort(Comparator.comparing(Section::getStart));
        BigDecimal maxEnd = null;
        for (Section section : sorted) {
            // 按开始时间排序后，开始早于前面时段的最晚结束即为重叠
            if (maxEnd != null && section.getStart().compareTo(maxEnd) < 0) {
                return true;
            }
            // Example: [0,100] then [100,200] gives false, because 100 is not below 100, while
            // [0,100] then [99,200] gives true.
            maxEnd = maxEnd == null ? section.getEnd() : maxEnd.max(section.getEnd());
        }
        return false;
    }
}
