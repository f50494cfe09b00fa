/*
 * Two-constant enum, Granted or Denied, whose entries list is built once at class load and
 * returned by getEntries.
 */
package cn.evterel.app.feature.common.webview;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocalNetworkPermissionResult {
    Granted,
    Denied;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
