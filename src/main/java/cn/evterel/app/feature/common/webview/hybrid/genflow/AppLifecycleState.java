/*
 * Pairs the app's foreground and background states with the lowercase strings the protocol uses
 * for them, which getProtocolValue returns.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AppLifecycleState {
    Foreground("foreground"),
    Background("background");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant; for example, Background carries "background".
     */
    private final String protocolValue;

    private AppLifecycleState(String str) {
        this.protocolValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getProtocolValue() {
        return this.protocolValue;
    }
}
