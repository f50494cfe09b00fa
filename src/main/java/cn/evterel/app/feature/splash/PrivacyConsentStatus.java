package cn.evterel.app.feature.splash;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum PrivacyConsentStatus {
    /**
     * Declaration order fixes the ordinals and the order of the entries list.
     */
    Loading,
    Required,
    Granted,
    StartupReady;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
