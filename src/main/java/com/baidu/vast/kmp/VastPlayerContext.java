/*
 * Carries an Android Context into player creation, and the factory unwraps it through the getter
 * when it constructs the player.
 */
package com.baidu.vast.kmp;

import android.content.Context;

public final class VastPlayerContext {

    private final Context context;

    public VastPlayerContext(Context context) {
        this.context = context;
    }

    public final Context getContext$player_release() {
        return this.context;
    }
}
