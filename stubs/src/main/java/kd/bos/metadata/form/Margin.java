// Stand-in of the platform: the margins of a control's layout.
package kd.bos.metadata.form;

public class Margin {

    private String top;

    private String bottom;

    public void setTop(String top) {
        this.top = top;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "top:" + top + ";bottom:" + bottom;
    }
}
