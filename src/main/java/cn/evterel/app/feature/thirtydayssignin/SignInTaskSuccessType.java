package cn.evterel.app.feature.thirtydayssignin;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum SignInTaskSuccessType {
    /**
     * There are only two kinds, and Regular comes first by ordinal.
     */
    Regular,
    Makeup;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
