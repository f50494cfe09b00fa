/*
 * Names the two routes by which a hybrid call can arrive, and caches an ordered list of both
 * entries.
 */
package cn.evterel.app.feature.common.webview.hybrid;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetdiskHybridCallSource {
    Interceptor,
    JsHook;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
