/*
 * Static helper that returns a new android.graphics.RenderNode created with the given name.
 */
package newhome;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    public static RenderNode createRenderNode(String name) {
        return new RenderNode(name);
    }
}
