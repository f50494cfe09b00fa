/*
 * Lists the P2P SDK lifecycle steps that the lifecycle exception can name; the lowercased constant
 * name goes into that exception's message.
 */
package cn.evterel.app.feature.common.download.session;

import kotlin.enums.EnumEntries;

public enum P2pSdkLifecycleOperation {
    INITIALIZE,
    UPDATE_SESSION,
    CLEAR_SESSION,
    SHUTDOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
