/*
 * Wraps Canvas.saveLayerAlpha in a static helper and declares a callback interface that is handed
 * a Canvas to draw on.
 */
package newhome;

import android.graphics.Canvas;

public abstract class CanvasUtils {

    public interface DrawCallback {
        void onDraw(Canvas canvas);
    }

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

}
