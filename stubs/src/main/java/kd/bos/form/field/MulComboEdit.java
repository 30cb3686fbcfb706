// Stand-in of the platform: the editor of a multi-select combo field.
package kd.bos.form.field;

public class MulComboEdit extends ComboEdit {

    public MulComboEdit(String key) {
        super(key);
    }
}
