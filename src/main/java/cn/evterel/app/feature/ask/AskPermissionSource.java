package cn.evterel.app.feature.ask;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Where a permission request came from.
 */
public enum AskPermissionSource {
    Hybrid,
    ControlStream;

    /**
     * Built once from values(), in declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
