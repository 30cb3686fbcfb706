/*
 * Wraps the data for one batch of file events: a list of main records, sub records grouped under
 * string keys, and info models keyed by field name. The type parameter T only flows into the
 * AttFileEventInfoModel values, so a single batch uses one value type for all of its fields. Each
 * of the three fields is null until set.
 */
package kd.wtc.wtp.common.model.file.event;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @description: 事件批量处理数据包装
 */
public class AttFileEventInitModel<T> implements Serializable {

	/**
	 * Changing this value makes batches serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -5896431596267533033L;

	/**
	 * 主表信息
	 */
	private List<AttFileAttFileEventMainModel> mainModelList;

	/**
	 * 对应子表信息
	 */
	private Map<String, List<AttFileEventSubModel>> subModelMap;

	/**
	 * 字段对应的新值信息
	 */
	private Map<String, AttFileEventInfoModel<T>> eventInfoModelMap;

	public List<AttFileAttFileEventMainModel> getMainModelList() {
		return mainModelList;
	}

	public void setMainModelList(List<AttFileAttFileEventMainModel> mainModelList) {
		this.mainModelList = mainModelList;
	}

	public Map<String, List<AttFileEventSubModel>> getSubModelMap() {
		return subModelMap;
	}

	public void setSubModelMap(Map<String, List<AttFileEventSubModel>> subModelMap) {
		this.subModelMap = subModelMap;
	}

	public Map<String, AttFileEventInfoModel<T>> getEventInfoModelMap() {
		return eventInfoModelMap;
	}

	public void setEventInfoModelMap(Map<String, AttFileEventInfoModel<T>> eventInfoModelMap) {
		this.eventInfoModelMap = eventInfoModelMap;
	}
}
