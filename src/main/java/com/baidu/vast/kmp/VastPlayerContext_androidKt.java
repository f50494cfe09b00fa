/*
 * Turns a VastPlayerContext and a progress interval into a new AndroidVastPlayer, returned as the
 * Player interface.
 */
package com.baidu.vast.kmp;

public final class VastPlayerContext_androidKt {
    public static final Player createPlatformPlayer(VastPlayerContext vastPlayerContext, long progressIntervalMs) {
        // This method does not check the interval itself, so any minimum depends on the caller,
        // such as Builder.build().
        return new AndroidVastPlayer(vastPlayerContext.getContext$player_release(), progressIntervalMs);
    }
}
