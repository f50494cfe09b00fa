/*
 * Lists the four privacy consent states in declaration order, from Loading to StartupReady.
 * getEntries returns them as a list that is built once.
 */
package cn.evterel.app.feature.splash;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrivacyConsentStatus {
    Loading,
    Required,
    Granted,
    StartupReady;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
