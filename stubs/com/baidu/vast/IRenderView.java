/*
 * Stand-in for the in-tree video SDK's render-view interface (com.baidu.vast.IRenderView), written
 * from VastView: a view that shows the player's video, sizes itself by the video and an
 * aspect-ratio code (0 fit, 1 fill, 2 wrap, 3 match parent, 4 16:9 fit, 5 4:3 fit) and reports its
 * surface's life through callbacks.
 */
package com.baidu.vast;

import android.view.View;

public interface IRenderView {
    View getView();

    void setPlayer(IPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(IRenderCallback callback);

    void removeRenderCallback(IRenderCallback callback);

    void destroyRender();

    /** The render view's surface, ready to hand to a player. */
    interface ISurfaceHolder {
        void bindToMediaPlayer(IPlayer player);

        IRenderView getRenderView();
    }

    interface IRenderCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }
}
