package kd.wtc.wtp.common.config;

/**
 * <p>
 * 配置管理项
 * </p>
 */
public class ConfigName {

    /**
     * 考勤档案时间轴最大选中条数
     */
    public static final String MAX_SELECT_ROWS = "kd.wtc.wtp.attfile.maxSelectRows";

    /**
     * 出勤状态刷新批量处理大小
     */
    public static final String ATT_STATE_INFO_BATCH_SIZE = "kd.wtc.wtp.upgrade.attStateInfoBatchSize";

    /**
     * 考勤档案导入时每次执行的数据量大小
     */
    public static final String ATT_FILE_IMPORT_BATCH_SIZE = "kd.wtc.wtp.attfile.batchImportSize";

    /**
     * 考勤档案导入-排班档案每次执行的数据量大小
     */
    public static final String ATT_FILE_SCHEDULE_IMPORT_BATCH_SIZE = "kd.wtc.wtp.attfile.schdule.batchImportSize";

    /**
     * 定额 查询接口,单次查询返回的文件大小最大值
     */
    public static final String API_QT_QUERY_MAX_FILE_SIZE = "kd.wtc.wtp.quota.openapi.query.maxFileSize";

    /**
     * 公式脚本清洗数据条数的上限
     */
    public static final String FORMULA_DATA_LENGTH = "kd.wtc.wtp.business.formula.adapt.formulaDataLength";

    /**
     * 公式脚本执行时，保留小数位数
     */
    public static final String FORMULA_SCALE = "kd.wtc.wtp.business.formula.adapt.formulaScale";

    /**
     *出勤确认查询时每批次查询的数量
     */
    public static final String ATT_CONFIRM_BATCH_SIZE = "kd.wtc.wtp.attConfirm.batchSize";
}
