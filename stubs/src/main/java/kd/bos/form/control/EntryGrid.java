// Stand-in of the platform: the grid of an entry, with its selected rows.
package kd.bos.form.control;

import kd.bos.form.events.HyperLinkClickListener;

public class EntryGrid extends Control {

    private int[] selectRows = new int[0];

    private int focusRow = -1;

    public EntryGrid(String key) {
        super(key);
    }

    public void addHyperClickListener(HyperLinkClickListener listener) {
        addListener(listener);
    }

    public int[] getSelectRows() {
        return selectRows;
    }

    public void selectRows(int... rows) {
        this.selectRows = rows;
    }

    public void setFocusRow(int focusRow) {
        this.focusRow = focusRow;
    }

    public EntryState getEntryState() {
        return new EntryState(selectRows, focusRow);
    }
}
