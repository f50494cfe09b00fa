package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Icon shown with a message center toast; NONE means no icon is shown.
 */
public enum MessageCenterToastIcon {
    NONE,
    SUCCESS,
    WARNING;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
