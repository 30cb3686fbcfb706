// Stand-in of the platform: a control of a form; it remembers what is set on it and the listeners added to it.
package kd.bos.form.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.IFormView;

public class Control {

    private final String key;

    private IFormView view;

    private boolean visible = true;

    private boolean enable = true;

    private final Map<String, Object> properties = new HashMap<>();

    private final List<Object> listeners = new ArrayList<>();

    public Control(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public IFormView getView() {
        return view;
    }

    public void setView(IFormView view) {
        this.view = view;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Other attributes set on the control (caption, text, lock, ...), by name. */
    public Map<String, Object> getProperties() {
        return properties;
    }

    public List<Object> getListeners() {
        return listeners;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
