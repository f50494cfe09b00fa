/*
 * Enumerates three reasons playback can be interrupted; getEntries returns an entries list built
 * once from values() when the class loads.
 */
package cn.evterel.app.feature.common.player;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum InterruptionReason {
    AppBackground,
    TransientAudioFocusLoss,
    PhoneCall;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
