/*
 * Holds the string keys, limits and lookup tables used by the time-cut configuration page and by
 * the upgrade that moves old time-cut types into new configuration rows. The strings are control,
 * entry-field, operation and page keys that form code compares against, so renaming one here only
 * works if the page metadata uses the same key. OLD_TC_NAME and OLD_AND_NEW_MAP share the integer
 * keys 1 to 6, so one old type number reaches both its localized name and a fixed Long id. Both
 * maps are ImmutableMap instances and reject changes at run time.
 */
package kd.wtc.wtp.constants.timecut;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public interface TimeCutConstants {


    String PAGE_TIME_CUT_CONFIG = "wtp_timecutconfig";
    String BTN_ADDENTRY = "btnaddentry";
    String OPKEY_ADDENTRY = "addentry";
    String OPKEY_EDIT = "edit";

    String TIME_CUT_ENTRY = "timecutentry";

    String ENTRY_INFO = "entry_info";
    String ENTRY_NAME = "configname";
    String ENTRY_DESC = "configdes";
    String ENTRY_BEFORE_COND = "beforedaycond";
    String ENTRY_DAY_COND = "daycond";
    String ENTRY_AFTER_COND = "afterdaycond";
    String ENTRY_DATE_TIME_TYPE = "datetypetime";
    String ENTRY_IS_CUT_ATT_ITEM = "iscutattitem";
    String ENTRY_CUT_ATT_ITEM = "cutattitem";

    String KEY_ROW_INDEX = "rowIndex";

    String ENTRY_CONDITION_STR = "conditionstr";
    String ENTRY_PAGE_CREATE_ORG = "org";

    String BACK_ID = "back";

    String FORCE_CLOSE = "forceClose";

    /**
     * Groups the add-entry button key with a second toolbar key so both can be checked together;
     * being an array, its contents can still be reassigned by any caller, unlike the maps below.
     */
    String[] CLICK_ID = new String[]{BTN_ADDENTRY, "advcontoolbarap1"};

    /**
     * Upper length bound for a stored condition string.
     */
    int CONDITION_STR_MAX_LENGTH = 4000;

    /**
     * 升级相关
     */
    // 旧时间切割设置分录名称
    String UPGRADE_OLD_CT_NAME = "oldtimecutname";

    // 旧默认时间切割名称
    String UPGRADE_OLD_DEF_CT_NAME = "oldtimecutname1";

    // 新时间切割设置分录名称
    String UPGRADE_NEW_CT_NAME = "timecutname";

    // 新时间切割设置分录条件
    String UPGRADE_NEW_CT_COND = "timecutcond";

    // 新时间切割设置分录日期类型
    String UPGRADE_NEW_CT_DTT = "ctdatetypetime";

    String UPGRADE_OPEN_TIMECUT_LIST = "open_timecut_list";


    // 旧时间切割类型弹框
    String OLD_TIME_CUT_TYPE = "oldTimeCutType";

    // 旧时间切割类型弹框表格
    String OLD_TIME_CUT_DGA = "datagridap";

    // 默认时间切割弹框
    String OLD_TIME_CUT_TYPE_DEF = "oldTimeCutTypeDef";

    String OLD_TIME_CUT_DEF_DGA = "datagridapdef";

    // 旧时间切割应用名称枚举
    Map<Integer, MultiLangEnumBridge> OLD_TC_NAME = ImmutableMap.of(
            1, new MultiLangEnumBridge("节假日连工作日日期属性切割", "TimeCutUpgrade_1", "wtc-wtp-common"),
            2, new MultiLangEnumBridge("工作日连节假日日期属性切割", "TimeCutUpgrade_2", "wtc-wtp-common"),
            3, new MultiLangEnumBridge("工作日连休息日日期属性切割", "TimeCutUpgrade_3", "wtc-wtp-common"),
            4, new MultiLangEnumBridge("休息日连工作日日期属性切割", "TimeCutUpgrade_4", "wtc-wtp-common"),
            5, new MultiLangEnumBridge("节假日连休息日日期属性切割", "TimeCutUpgrade_5", "wtc-wtp-common"),
            6, new MultiLangEnumBridge("休息日连节假日日期属性切割", "TimeCutUpgrade_6", "wtc-wtp-common")
    );

    /**
     * 旧时间切割枚举和新时间切割升级后ID 映射
     */
    Map<Integer, Long> OLD_AND_NEW_MAP = ImmutableMap.of(
            1, 1876122839392732160L,
            2, 1876124545954366464L,
            3, 1876125157475500032L,
            4, 1876125723496824832L,
            5, 1876126570444242944L,
            6, 1876127028621624320L
    );

}
