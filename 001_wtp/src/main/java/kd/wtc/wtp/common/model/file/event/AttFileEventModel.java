/*
 * Serializable base type that declares only its fixed serial version.
 */
package kd.wtc.wtp.common.model.file.event;

import java.io.Serializable;

/**
 * @description: 考勤档案事件模型的基类
 */
public class AttFileEventModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
