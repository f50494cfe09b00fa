/*
 * Wraps an Android Surface as a VideoOutput target, and the final field keeps the same Surface for
 * the wrapper's whole life.
 */
package com.baidu.vast.kmp;

import android.view.Surface;

public final class SurfaceVideoOutput implements VideoOutput {

    private final Surface surface;

    public SurfaceVideoOutput(Surface surface) {
        this.surface = surface;
    }

    public final Surface getSurface$player_release() {
        return this.surface;
    }
}
