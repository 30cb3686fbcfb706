// Stand-in of the platform: a panel of a form holding child controls, in order.
package kd.bos.form.container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.form.control.Control;

public class Container extends Control {

    private final List<Control> items = new ArrayList<>();

    public Container(String key) {
        super(key);
    }

    public List<Control> getItems() {
        return items;
    }

    public void insertControls(int index, List<Control> controls) {
        items.addAll(Math.min(Math.max(index, 0), items.size()), controls);
    }

    public void deleteControls(String[] keys) {
        List<String> removed = Arrays.asList(keys);
        items.removeIf(c -> removed.contains(c.getKey()));
    }
}
