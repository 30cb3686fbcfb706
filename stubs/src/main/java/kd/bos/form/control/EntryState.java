// Stand-in of the platform: the selection state of an entry grid.
package kd.bos.form.control;

public class EntryState {

    private final int[] selectedRows;

    private final int focusRow;

    public EntryState(int[] selectedRows, int focusRow) {
        this.selectedRows = selectedRows;
        this.focusRow = focusRow;
    }

    public int[] getSelectedRows() {
        return selectedRows;
    }

    public int getFocusRow() {
        return focusRow;
    }
}
