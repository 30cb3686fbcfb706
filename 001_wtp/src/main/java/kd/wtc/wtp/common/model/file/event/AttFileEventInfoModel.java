/*
 * Serializable type, generic in T, declaring only its serial version.
 */
package kd.wtc.wtp.common.model.file.event;

import java.io.Serializable;

/**
 * @description: 事件中字段对应的新值信息
 */
public class AttFileEventInfoModel<T> implements Serializable {

	private static final long serialVersionUID = 1L;
}
