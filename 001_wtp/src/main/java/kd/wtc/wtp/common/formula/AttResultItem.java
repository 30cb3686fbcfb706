/*
 * Adds no fields or behavior to AttCalItem and declares only a no-argument constructor, so it
 * differs from AttCalItem only as a type.
 */
package kd.wtc.wtp.common.formula;

public class AttResultItem extends AttCalItem {

    public AttResultItem() {
    }
}
