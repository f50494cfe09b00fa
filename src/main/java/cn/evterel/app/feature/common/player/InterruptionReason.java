package cn.evterel.app.feature.common.player;

import kotlin.enums.a;

import newhome.zp4;

/**
 * Reasons playback was interrupted; $ENTRIES keeps the three values in declaration order.
 */
public enum InterruptionReason {
    AppBackground,
    TransientAudioFocusLoss,
    PhoneCall;

    private static final zp4 $ENTRIES = a.a(values());

    public static zp4 getEntries() {
        return $ENTRIES;
    }
}
