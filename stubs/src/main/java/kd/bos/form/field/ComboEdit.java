// Stand-in of the platform: the editor of a combo field; the options set on it are kept as "comboItems".
package kd.bos.form.field;

import java.util.List;

import kd.bos.entity.property.ComboProp;

public class ComboEdit extends FieldEdit {

    private final ComboProp property;

    public ComboEdit(String key) {
        super(key);
        this.property = new ComboProp(key);
    }

    public ComboProp getProperty() {
        return property;
    }

    public void setComboItems(List<ComboItem> items) {
        getProperties().put("comboItems", items);
    }
}
