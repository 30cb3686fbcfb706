// Stand-in of the platform: the style of a control's layout.
package kd.bos.metadata.form;

public class Style {

    private Margin margin;

    public void setMargin(Margin margin) {
        this.margin = margin;
    }

    @Override
    public String toString() {
        return "margin:" + margin;
    }
}
