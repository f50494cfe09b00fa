package cn.evterel.app.feature.edit.permission;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Audio permission state. DeniedPermanently is kept apart from Denied, and Unknown is a separate
 * constant from both.
 */
public enum EditAudioPermissionStatus {
    Unknown,
    Granted,
    Denied,
    DeniedPermanently;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
