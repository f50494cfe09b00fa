/*
 * A TextureView that listens to its own surface-texture events so one SurfaceTexture survives
 * destroy and re-creation: the first texture delivered is kept, destroy returns false so the view
 * does not release it, and each later availability puts the kept texture back if the view holds
 * another. Registered listeners are only checked for null on availability and destroy, since their
 * interface declares no methods.
 */
package org.webrtc.videoengine;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public SurfaceTexture surfaceTexture;
    public List listeners;
    public boolean firstSurface;

    public interface SurfaceTextureAvailableListener {
    }

    public VideoTextureView(Context context) {
        this(context, (AttributeSet) null);
    }

    public void addOnSurfaceTextureAvailable(SurfaceTextureAvailableListener listener) {
        this.listeners.add(listener);
    }

    public SurfaceTexture getMSurfaceTexture() {
        return this.surfaceTexture;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (this.firstSurface) {
            this.surfaceTexture = surface;
            this.firstSurface = false;
        }
        if (this.surfaceTexture != getSurfaceTexture()) {
            setSurfaceTexture(this.surfaceTexture);
        }
        // Each registered listener is only checked for null, which throws a NullPointerException
        // for a null entry; nothing is called on it.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Intrinsics.checkNotNull(it.next());
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.surfaceTexture = surface;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Intrinsics.checkNotNull(it.next());
        }
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void removeSurfaceTextureListener(SurfaceTextureAvailableListener listener) {
        this.listeners.remove(listener);
    }

    public VideoTextureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The view registers itself as its own listener, so the callbacks above run without outside
     * setup.
     */
    public VideoTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.firstSurface = true;
        this.listeners = new ArrayList();
        setSurfaceTextureListener(this);
    }
}
