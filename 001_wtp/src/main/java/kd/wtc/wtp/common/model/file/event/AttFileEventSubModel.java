/*
 * Extends AttFileEventModel with two boxed ids that tie a sub record to its main event and its
 * info record. Both ids stay null until set.
 */
package kd.wtc.wtp.common.model.file.event;

public class AttFileEventSubModel extends AttFileEventModel {

	/**
	 * 主表id
	 */
	private Long eventId;
	/**
	 * 对应信息表id
	 */
	private Long eventInfoId;

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public Long getEventInfoId() {
		return eventInfoId;
	}

	public void setEventInfoId(Long eventInfoId) {
		this.eventInfoId = eventInfoId;
	}
}
