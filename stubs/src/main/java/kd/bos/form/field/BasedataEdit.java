// Stand-in of the platform: the editor of a reference field, opening an F7 selection.
package kd.bos.form.field;

import kd.bos.form.field.events.BeforeF7SelectListener;

public class BasedataEdit extends FieldEdit {

    public BasedataEdit(String key) {
        super(key);
    }

    /** Shows or hides the field under the key, when it is this editor's. */
    public void setVisible(String key, boolean visible) {
        if (getKey().equals(key)) {
            setVisible(visible);
        }
    }

    public void addBeforeF7SelectListener(BeforeF7SelectListener listener) {
        addListener(listener);
    }
}
