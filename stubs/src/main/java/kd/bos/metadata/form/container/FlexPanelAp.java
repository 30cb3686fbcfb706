// Stand-in of the platform: the layout of a flex panel, from which its control is made.
package kd.bos.metadata.form.container;

import kd.bos.form.container.Container;
import kd.bos.form.control.Control;
import kd.bos.metadata.form.Style;

public class FlexPanelAp {

    private String key;

    private Style style;

    public void setKey(String key) {
        this.key = key;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /** A panel control under the key, carrying the style among its properties. */
    public Control createControl() {
        Container panel = new Container(key);
        panel.getProperties().put("style", String.valueOf(style));
        return panel;
    }
}
