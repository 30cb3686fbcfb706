/*
 * Names the fields of dirty quota line-detail records as string constants and joins the main
 * business fields into one select list.
 */
package kd.wtc.wtp.constants.quota;

/**
 * @d 脏假期额度明细 常量
 */
public interface DirtyQTLineDetailConstants {

    String ATTFILEBO = "attfilebo";
    String ATTFILEBO_ID = "attfilebo.id";
    String QTTYPE = "qttype";
    String QTTYPE_ID = "qttype.id";
    String QTTYPE_GENTYPE = "qttype.gentype";
    String GENSTARTDATE = "genstartdate";
    String GENENDDATE = "genenddate";
    String DELETED = "deleted";
    String TASKID = "taskid";
    /**
     * The result ends with a comma after taskid, and qttype.gentype is the only dotted path in it.
     */
    String ALL_BIZ_FIELD =
            "id" + "," + ATTFILEBO + "," + QTTYPE + "," + QTTYPE_GENTYPE + "," + GENSTARTDATE
          + "," + GENENDDATE + "," + DELETED + "," + TASKID + ",";
}
