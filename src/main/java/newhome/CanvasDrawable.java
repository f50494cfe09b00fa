/*
 * Contract for an item that reports readiness, dimensions and size, and draws itself.
 */
package newhome;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas);

    int getHeight();

    long getSize();

    int getWidth();

    boolean isReady();
}
