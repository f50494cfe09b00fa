/*
 * Enumerates three player states: stopped, playing and paused. The entries list is cached once
 * from values().
 */
package cn.evterel.app.feature.common.player;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlayerState {
    Stopped,
    Playing,
    Paused;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
