// Stand-in of the platform: a label; its text is kept under the property "text".
package kd.bos.form.control;

public class Label extends Control {

    public Label(String key) {
        super(key);
    }

    public void setText(String text) {
        getProperties().put("text", text);
    }
}
