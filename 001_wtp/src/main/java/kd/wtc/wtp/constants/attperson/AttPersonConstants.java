/*
 * Shared string keys for attendance person records: the person field identifiers, the status codes
 * "1" (on the job) and "2" (departed), the gender image keys and the departure file page key.
 */
package kd.wtc.wtp.constants.attperson;

/**
 * @Description 考勤中使用的人员档案实体与字段常量
 */
public interface AttPersonConstants {

    /**
     * 切换人员字段标识
     */
    String CURRENTPERSONID = "current_person_id";

    /**
     * 人员信息字段标识，部分实体中使用
     */
    String PERSONID = "personid";

    /**
     * 人员信息字段标识，部分实体中使用
     */
    String ATTPERSONID = "attpersonid";
    /**
     * 在职
     */
    String FILE_EFFECTIVE = "1";
    /**
     * 离职
     */
    String FILE_NONEFFECTIVE = "2";

    /**
     * Field key archiveid, declared without a description.
     */
    String ARCHIVEID = "archiveid";
    /**
     * 人员状态字段标识
     */
    String ARCHIVESTATUS = "archivestatus";
    /**
     * 男
     */
    String IMAGE_MALE ="imagemale";
    /**
     * 女
     */
    String IMAGE_FEMALE ="imagefemale";
    /**
     *  离职档案页面标识
     */
    String PAGE_HERS_QUITFILE = "hers_quitfile";

}
