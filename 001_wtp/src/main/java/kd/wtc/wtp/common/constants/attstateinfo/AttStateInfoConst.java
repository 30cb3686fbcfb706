/*
 * String keys for an attendance-file state record: single field names, toolbar and operation keys,
 * and comma-separated field lists for queries. Every member is an implicitly public static final
 * compile-time constant, so callers inline the text and must be recompiled when a value changes.
 */
package kd.wtc.wtp.common.constants.attstateinfo;

/**
 * @Description 考勤档案状态常量类
 */
public interface AttStateInfoConst {

    /**考勤档案状态关联人员 */
    String PERSONID = "personid";

    String ACCOUNTTO = "accountto";

    String LOCKTO = "lockto";

    String FROZENSTARTDATE = "frozenstartdate";

    String FROZENENDDATE = "frozenenddate";

    String FIELD_STORAGETO="storageto";

    String FILEBOID = "fileboid";


    String EXC_INFO_FLEX = "excinfo";

    String IS_INFO_EXC = "isinfoexc";

    String ERR_MSG = "errmsg";

    String EXC_START_DATE = "excstartdate";

    String EXC_END_DATE = "excenddate";

    String BAR_VIEW_HIS = "bar_viewhis";

    String BAR_SAVE = "bar_save1";

    String BAR_CLOSE = "bar_close1";

    String DONOTHING_EDIT = "donothing_edit";

    String DONOTHING = "donothing";


    String ALLOWREACCOUNTTIME = "allowreaccounttime";

    /**
     * Each query list starts with id,fileboid and then names fields by the same text as the single
     * keys above, so renaming a field means editing both.
     */
    String FROZEN_QUERY_STRING = "id,fileboid,frozenstartdate,frozenenddate";

    String LOCK_QUERY_STRING = "id,fileboid,lockto";

    String STORAGE_QUERY_STRING = "id,fileboid,storageto,frozenstartdate,frozenenddate,lockto";

    String ACCOUNTTO_QUERY_STRING = "id,fileboid,accountto";

    /**
     * Holds every single field key above except excinfo and errmsg.
     */
    String ATTSTATEINF_QUERY_STRING= "id,fileboid,personid,accountto,lockto,frozenstartdate,frozenenddate," +
            "storageto,isinfoexc,excstartdate,excenddate,allowreaccounttime";

    String EXCINFO_QUERY_STRING= "id,fileboid,isinfoexc,excstartdate,excenddate";

    //查询信息异常、更新至
    String EXCINFO_AND_ACCOUNTTO_QUERY_STRING= "id,fileboid,isinfoexc,excstartdate,excenddate,accountto";

}
