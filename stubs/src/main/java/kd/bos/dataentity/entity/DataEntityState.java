// Stand-in of the platform: the change flags of a data object, by property index.
package kd.bos.dataentity.entity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DataEntityState implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Set<Integer> bizChanged = new HashSet<>();

    public void setBizChanged(int index, boolean changed) {
        if (changed) {
            bizChanged.add(index);
        } else {
            bizChanged.remove(index);
        }
    }

    public boolean isBizChanged(int index) {
        return bizChanged.contains(index);
    }
}
