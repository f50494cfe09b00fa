package cn.evterel.app.feature.common.player;

import kotlin.enums.a;

import newhome.zp4;

/**
 * Player lifecycle state; $ENTRIES keeps Stopped, Playing, Paused in declaration order.
 */
public enum PlayerState {
    Stopped,
    Playing,
    Paused;

    private static final zp4 $ENTRIES = a.a(values());

    public static zp4 getEntries() {
        return $ENTRIES;
    }
}
