// Stand-in of the platform: the listener of clicks on entry rows.
package kd.bos.form.control.events;

public interface RowClickEventListener {
}
