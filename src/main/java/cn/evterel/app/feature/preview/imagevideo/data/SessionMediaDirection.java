/*
 * Lists three directions, previous, next and both, each paired with a fixed lowercase string
 * returned by getWireValue.
 */
package cn.evterel.app.feature.preview.imagevideo.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SessionMediaDirection {
    Previous("previous"),
    Next("next"),
    Both("both");
    
    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String wireValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SessionMediaDirection(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
