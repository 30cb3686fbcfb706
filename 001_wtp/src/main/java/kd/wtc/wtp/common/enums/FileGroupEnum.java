/*
 * Bundles the settings of two file groups, attendance files and vacation files. Each group has a
 * numeric id string, an application code and the identifiers of its file, related, history,
 * version and version-time pages. of and getEnumByAppId find a group by file page or by
 * application code and fall back to ATT when nothing matches.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 档案分组枚举
 **/
public enum FileGroupEnum {

    /**
     * The constructor order is id, filePageId, pageId, hisPageId, appId, versionPageId,
     * timePageId, description. Swapping two neighbouring page ids would still compile.
     */
    ATT("1462394575858434048", "wtp_attfilebase", "wtp_attfilebaserelateb", "wtp_attfilebasehis", "wtam",
            "wtp_attfilebaseversion", "wtp_attfilebasevertime", new MultiLangEnumBridge("考勤档案", "FileGroupEnum_0", "wtc-wtp-common")),
    VA("1570289083270300672", "wtp_vafilebase", "wtp_vafilebasegroup", "wtp_vafilebasehis", "wtabm",
            "wtp_vafilebaseversion", "wtp_vafilebasevertime", new MultiLangEnumBridge("假期档案", "FileGroupEnum_1", "wtc-wtp-common"));

    private final String id;

    private final String filePageId;

    private final String pageId;

    private final String hisPageId;
    //应用编码
    private final String appId;

    private final String versionPageId;

    private final String timePageId;

    private final MultiLangEnumBridge description;

    FileGroupEnum(String id, String filePageId, String pageId, String hisPageId, String appId, String versionPageId, String timePageId, MultiLangEnumBridge description) {
        this.id = id;
        this.filePageId = filePageId;
        this.pageId = pageId;
        this.hisPageId = hisPageId;
        this.appId = appId;
        this.versionPageId = versionPageId;
        this.timePageId = timePageId;
        this.description = description;
    }

    /**
     * of("wtp_vafilebase") returns VA. Any other value, including null, returns ATT, so the result
     * alone does not show whether a match was found.
     */
    public static FileGroupEnum of(String filePageId) {
        FileGroupEnum[] fileGroupEnums = FileGroupEnum.values();
        for (FileGroupEnum fileGroupEnum : fileGroupEnums) {
            if (fileGroupEnum.getFilePageId().equals(filePageId)) {
                return fileGroupEnum;
            }
        }
        return ATT;
    }

    /**
     * Uses the same fallback: getEnumByAppId("wtabm") returns VA, and every other value returns
     * ATT.
     */
    public static FileGroupEnum getEnumByAppId(String appId) {
        FileGroupEnum[] fileGroupEnums = FileGroupEnum.values();
        for (FileGroupEnum fileGroupEnum : fileGroupEnums) {
            if (fileGroupEnum.getAppId().equals(appId)) {
                return fileGroupEnum;
            }
        }
        return ATT;
    }


    public String getId() {
        return id;
    }

    public String getFilePageId() {
        return filePageId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getHisPageId() {
        return hisPageId;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersionPageId() {
        return versionPageId;
    }

    public String getTimePageId() {
        return timePageId;
    }

    /**
     * Resolves the localized group name through loadKDString on each call.
     */
    public String getDescription() {
        return description.loadKDString();
    }
}
