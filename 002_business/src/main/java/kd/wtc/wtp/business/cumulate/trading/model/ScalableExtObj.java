/*
 * Stores named extension attributes for subclasses. Up to fastStoreSize() pairs live in a small
 * array. When a new name finds no free slot, every pair moves into a map and the array is dropped.
 * Lookups check the array first and then the map, and only one of the two holds data at any time.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.util.Map;

import kd.sdk.wtc.wtbs.common.model.Extendable;
import kd.wtc.wtbs.common.util.Tuple;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCStringUtils;

public abstract class ScalableExtObj implements Extendable {

	private static final int FAST_STORE_SIZE = 4;

	private Tuple<String, Object>[] fastHolder = null;
	private Map<String, Object> holder = null;

	public ScalableExtObj() {
	}

	private void expandHolder() {
		if (holder == null) {
			holder = WTCCollections.modifiableEmptyMap();
		}
		if (fastHolder != null) {
			for (Tuple<String, Object> kv : fastHolder) {
				if (kv != null) {
					holder.put(kv.getKey(), kv.getValue());
				}
			}
			fastHolder = null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> getExtAttributes() {
		// Asking for the map always forces the switch to map storage, even for a single attribute,
		// and the live store is returned.
		if (holder == null) {
			expandHolder();
		}
		return holder;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getExtAttribute(String name) {
		if (fastHolder != null) {
			for (Tuple<String, Object> kv : fastHolder) {
				if (kv != null && WTCStringUtils.equals(kv.getKey(), name)) {
					return (T) kv.getValue();
				}
			}
		}
		if (holder != null) {
			return (T) holder.get(name);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setExtAttribute(String name, Object e) {
		if (holder != null) {
			holder.put(name, e);
		} else {
			if (fastHolder != null) {
				int emptySlot = -1;
				// find name and update
				for (int i = 0; i < fastHolder.length; i++) {
					Tuple<String, Object> kv = fastHolder[i];
					if (kv == null && emptySlot == -1) {
						emptySlot = i;
					}
					if (kv != null && WTCStringUtils.equals(kv.getKey(), name)) {
						fastHolder[i] = new Tuple<>(name, e);
						return;
					}
				}
				// Every slot holds a different name, so the store switches to the map. With the
				// default size of 4, the fifth distinct name triggers this.
				if (emptySlot == -1) {
					expandHolder();
					holder.put(name, e);
				} else {
					fastHolder[emptySlot] = new Tuple<>(name, e);
				}
			} else {
				fastHolder = new Tuple[fastStoreSize()];
				fastHolder[0] = new Tuple<>(name, e);
			}
		}
	}

	public void copyAllExtAttribute(ScalableExtObj obj) {
		if (obj.fastHolder != null) {
			for (Tuple<String, Object> kv : obj.fastHolder) {
				if (kv != null) {
					setExtAttribute(kv.getKey(), kv.getValue());
				}
			}
		}
		if (obj.holder != null) {
			if (this.holder == null) {
				expandHolder();
			}
			this.holder.putAll(obj.holder);
		}
	}

	@Override
	public int size() {
		int size = 0;

		if (fastHolder != null) {
			for (Tuple<String, Object> kv : fastHolder) {
				if (kv != null) {
					size++;
				}
			}
			// A non-null array means the map has not taken over yet, so the map is not counted.
			return size;
		}

		if (holder != null) {
			return holder.size();
		}

		return 0;
	}

	protected int fastStoreSize() {
		return FAST_STORE_SIZE;
	}

}
