/*
 * Serializable type that declares only its fixed serial version.
 */
package kd.wtc.wtp.common.model.file;

import java.io.Serializable;

/**
 * @description: 经济关系对应的考勤档案保存数据
 */
public class FileSaveDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
