package kd.wtc.wtp.common.constants.cumulate;

/**
 * 累计与结转-累计与结转类型
 */
public interface QTTypeConstants {
	
	/**
     * 累计与结转类型对应的类别
     */
    public final static String CATEGORY = "category";
    /**
     * 类别:假期类-字符
     */
    public final static String CATEGORY_ABSENCE = "A";
    
    /**
     * 类别:考勤类-字符
     */
    public final static String CATEGORY_ATTEND = "B";
    
    /**
     * 累计与结转类型对应的单位
     */
    public final static String UNIT = "unit";
    
    /**
     * 单位-日-字符
     */
    public final static String UNIT_DAY = "D";
    /**
     * 单位-小时-字符
     */
    public final static String UNIT_HOUR = "H";
}
