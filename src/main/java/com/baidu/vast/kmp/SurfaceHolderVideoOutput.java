/*
 * Wraps an Android SurfaceHolder as a VideoOutput target. The final field keeps the same holder
 * for the wrapper's whole life, and the getter hands it back.
 */
package com.baidu.vast.kmp;

import android.view.SurfaceHolder;

public final class SurfaceHolderVideoOutput implements VideoOutput {

    private final SurfaceHolder holder;

    public SurfaceHolderVideoOutput(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
    }

    public final SurfaceHolder getHolder$player_release() {
        return this.holder;
    }
}
