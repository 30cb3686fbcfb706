// Stand-in of the platform: a button.
package kd.bos.form.control;

import kd.bos.form.control.events.ClickListener;

public class Button extends Control {

    public Button(String key) {
        super(key);
    }

    public void addClickListener(ClickListener listener) {
        addListener(listener);
    }
}
