package kd.wtc.wtp.common.constants;

/**
 * Values are not unique: BTN_CONFIRM_CHANGE and OP_CONFIRM_CHANGE are both "confirmchange", so a
 * test against one value also matches the other. Values are case-sensitive and mixed in style,
 * e.g. "his_modify_from_Link" ends in a capital L.
 */
public interface AttFileAdjustConstants {

    // 历史单据内容变更UI处理页面
    String PAGE_CHANGE_STYLE = "hbp_hischangestyle";

    // 历史单据操作对当前版本影响提示UI处理页面
    String PAGE_CONFIRM_OP_TIPS = "hbp_hisoptips";

    // 带有历史数据的列表F7控件标准示例页面
    String PAGE_HIS_LISTF7_BS_EXAMPLE = "hbp_hislistf7bsexample";

    // 树结构展示操作对当前版本影响提示UI处理页面
    String PAGE_TREE_CONFIRM_OP_TIPS = "hbp_histreeoptips";

    // 保存历史数据按钮
    String BTN_SAVE_HIS = "bar_save";

    // 删除历史数据按钮
    String BTN_DEL_HIS = "deletehisbtn";

    // 表单保存历史数据操作
    String OP_SAVE_HIS = "save";

    // 历史数据导入保存操作
    String OP_HIS_IMPORT = "his_import_save";

    // 停用历史数据操作
    String OP_DISABLE_HIS = "his_disable";

    // 删除历史数据操作
    String OP_DELETE_HIS = "his_delete";

    // 历史数据生效操作
    String OP_SAVE_EFFECT = "his_save_effect";

    // 补录-批量插入历史数据操作
    String OP_INSERT_DATA = "insertdata_his";

    // 新增历史版本操作
    String OP_NEW_HIS_VERSION = "newhisversion";

    // 打开历史单据列表页面操作
    String ACTION_OPEN_DATA_PAGE = "open_data_page";

    // 修改历史单据页面操作
    String ACTION_MODIFY_DATA_PAGE = "modify_data_page";

    // 补录-批量插入历史数据操作,当前补录
    String ACTION_OPEN_INSERT_DATA_PAGE = "open_insert_data_page";

    // 补录-批量插入历史数据操作,新增数据起始值为空
    String ACTION_OPEN_INSERT_NEW_DATA_PAGE = "open_insert_new_data_page";

    // 打开复制历史数据页面操作
    String ACTION_OPEN_COPY_HIS_DATA_PAGE = "open_copy_his_data_page";

    // 重新调整按钮操作
    String ACTION_OPEN_REVISE_PAGE = "open_revise_page";

    // 打开全部版本页面值
    String OP_SHOW_HIS_VERSION = "showhisversion";

    // 全部版本按钮
    String BTN_HIS_VERSION = "hisversionbtn";

    // 补录按钮
    String BTN_INSERT_DATA = "insertdatabtn";

    //查看变更过程的按钮
    String BTN_CONFIRM_CHANGE ="confirmchange";

    //版本变更比较
    String BTN_VERSION_CHANGE_COMPARE ="versionchangecomparebtn";

    // 列表可编辑操作列共同标识
    String COL_OP = "listoperatecol";

    // 修改操作列操作标识
    String OP_MODIFY = "his_modify";

    // 补录操作列操作标识
    String OP_COPY = "his_copy";

    //变更生效日期
    String OP_CHANGE_BED="changebed";

    //取消变更
    String OP_CANCEL_CHANGE="cancelchange";

    //重新调整
    String OP_REVISE="revise";

    // 列表侧传递页面参数标识值
    String PAGE_CUSTOM_PARAM = "page_custom_param";

    //重新调整操作记录操作
    String OP_REVISE_RECORD="reviserecord";

    //查看变更过程标识
    String OP_CONFIRM_CHANGE="confirmchange";

    //不走审批流，查看变更过程标识
    String OP_CONFIRM_CHANGE_NO_AUDIT="confirmchangenoaudit";

    //版本变更比较
    String OP_VERSION_CHANGE_COMPARE ="versionchangecompare";

    // 打开历史数据时来源页面：全部版本
    String OP_SHOW_ALL_VERSION = "showallversion";

    // 打开历史数据时来源页面标识
    String PARAM_KEY_FROM_PAGE = "fromPage";

    // 打开历史数据时当前操作标识
    String FROM_HIS_ACTION = "fromHisAction";

    // 打开历史数据时关闭F7页面标识
    String FROM_HIS_VIEW_WINDOW = "fromHisViewWindow";

    // 历史数据分页时带有修改标识
    String CLOSE_FOR_MODIFY = "closeForModify";

    // 批量设置失效日期时需要分页
    String CLOSE_FOR_SET_DISABLE_DATE = "setDisableDate";

    // 历史页面补录之后返回需要分页标识
    String CLOSE_FOR_INSERT_DATA = "closeForInsertData";

    // 导入历史数据之后返回需要分页标识
    String CLOSE_FOR_HIS_IMPORT = "closeForHisImport";

    // 复制历史数据之后返回需要分页标识
    String CLOSE_FOR_COPY_HIS = "closeForCopyHisData";

    // 重新调整生效时返回需要分页标识
    String CLOSE_FOR_REVISE = "closeForRevise";

    // 分页时历史数据操作标识
    String KEY_HIS_ACTION = "his_action";

    // 从链接进入修改的标识
    String KEY_HIS_MODIFY_FROM_LINK = "his_modify_from_Link";

    // 批量修改显示结束日期标识值
    String PAGE_CHANGE_BED = "hbp_hischangedate";

    // 历史数据F7控件直接选中
    String F7_CONTROL_EFF_DATE = "effectdate";

    // 历史数据F7控件日期区间组
    String F7_CONTROL_DATE_RANGE = "effectdaterange";

    // 历史数据F7控件开始日期
    String F7_DATE_RANGE_START = "effdatestart";

    // 历史数据F7控件结束日期
    String F7_DATE_RANGE_END = "effdateend";

    // 历史数据操作页面参数传递该操作为新增或者编辑状态
    String PAGE_STATUS = "pageStatus";

    // 从列表页面调用表单页面进行编辑操作
    String VAR_OP_FROM_FORM = "opFromFormEdit";

    // 向前端传递当前正在编辑的人力数据为新增历史数据
    String FLAG_NEW_HIS_DATA = "saveNewHisFlag";

    // 存储本次操作的人力附件
    String VAR_OP_HIS_ATTACHMENTS = "opHisAttachments";

    // 存储本次操作的人力临时附件
    String VAR_OP_HIS_TEMP_ATTACHMENTS = "opHisTempAttachments";

    // 根据本次操作产生的不同附件删除标识控制是否进行删除临时附件
    String CHANGE_ATTACH_DELETE_FLAG = "attachDeleteFlag";

    // 将失效日期存入前端变量中
    String VAR_OP_HIS_DISABLE_DATE = "hisDisableDate";

    // 标识重新开启页面刷新数据
    String KEY_HIS_PAGE_ENABLE = "hisPageEnable";

    // 表单标识列表类ID
    String KEY_HIS_LIST_PAGE_ID = "hisListPageId";

    // 当前表单数据生效日期
    String KEY_CURRENT_EFF_DATE = "currentDataEffDate";

    // 当前表单人力数据存储数据ID
    String KEY_CURRENT_DATA_ID = "currentDataId";

    // 是否从复制历史数据调用历史数据编辑分页进行处理
    String KEY_FROM_COPY_HIS = "fromCopyHis";

    // 操作人力内容变化时是否弹窗进行变化样式展示控制标识
    String FLAG_CONFIRM_SHOW = "confirmShow";

    // 是否从树结构调用影响范围提示页面
    String FLAG_FROM_TREE_OP_TIPS = "fromTreeOpTips";

    // 业务操作忽略计划保存调用操作
    String FLAG_BUSINESS_SKIP_SAVE = "businessSkipSaveCall";

    // 设置跳过更新当前表单操作引起的版本信息变化
    String KEY_SKIP_VALIDATE_VERSION_CHANGE = "skipValidateVersionChange";

    // 存储需要修改的附件ID
    String PARAM_ATTACHMENTS = "attachments";

    // 存储修改之前的附件ID
    String PRE_ATTACHMENTS = "preAttachments";

    // 打开版本页面标识
    String OPEN_VERSION = "openVersionPage";

    //是否存在重新调整记录
    String EXIST_REVISE_RECORD="existReviseRecord";

    //是否是调用版本查询的数据进行
    String IS_VERSION_DATA_PAGE="isVersionDataPage";

    // 历史版本比较页面
    String PAGE_HIS_VERSION_COMPARE = "hbp_hisversioncompare";

    /**
     * Differs from VERSION_COMPARE_HIS_COL only by "His". Keep the two values distinct or they can
     * no longer be told apart.
     */
    String VERSION_COMPARE_COL = "showListColumnForVersionCompare";

    String VERSION_COMPARE_HIS_COL = "showListHisColumnForVersionCompare";

    /**
     * The value "saveConfirm" differs from OP_SAVE_HIS ("save") and BTN_SAVE_HIS ("bar_save"), so
     * the three are separate keys.
     */
    String SAVE_CONFIRM = "saveConfirm";

    /**
     * Named FLAG_, but its value carries the "his" prefix like KEY_HIS_PAGE_ENABLE. When matching
     * it, go by the value, not the name.
     */
    String FLAG_REVISE_CONFIRM = "hisReviseConfirm";
}
