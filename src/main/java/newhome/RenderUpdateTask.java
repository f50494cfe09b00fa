/*
 * Holds a renderer, a renderer option, a float and a flag, and when run passes them to the static
 * f method of the renderer's class, so the call can be queued as a Runnable and executed later.
 */
package newhome;

import org.webrtc.video.gles.RendererCommon;

public final class RenderUpdateTask implements Runnable {
    public final org.webrtc.video.render.a renderer;
    public final RendererCommon.b rendererOption;
    public final float value;
    public final boolean enabled;

    public RenderUpdateTask(org.webrtc.video.render.a renderer, RendererCommon.b rendererOption, org.webrtc.video.render.a.d extra, float value, boolean enabled) {
        this.renderer = renderer;
        this.rendererOption = rendererOption;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The nested state argument is not kept; null is passed in its place.
        org.webrtc.video.render.a.f(this.renderer, this.rendererOption, null, this.value, this.enabled);
    }
}
