package cn.evterel.app.feature.thirtydayssignin;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum SignInTaskKind {
    /**
     * Reordering these constants changes their ordinals and the order of the entries list.
     */
    InviteDownload,
    ChatQuery,
    InviteChat,
    SummonExpert;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
