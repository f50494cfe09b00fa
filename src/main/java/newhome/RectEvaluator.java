/*
 * Animation evaluator that interpolates each edge of two Rects linearly and writes the result into
 * the one Rect given at construction, returned on every call.
 */
package newhome;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
    public final Rect rect;

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Rect evaluate(float f, Rect rect, Rect rect2) {
        // Offsets are cast to int, which truncates: left going from 10 to 21 at fraction 0.5 gives
        // 10 + (int)5.5 = 15.
        int left = rect.left + ((int) ((rect2.left - rect.left) * f));
        int top = rect.top + ((int) ((rect2.top - rect.top) * f));
        int right = rect.right + ((int) ((rect2.right - rect.right) * f));
        int bottom = rect.bottom + ((int) ((rect2.bottom - rect.bottom) * f));
        // The same Rect is overwritten on each call, so a caller must copy it to keep a value.
        this.rect.set(left, top, right, bottom);
        return this.rect;
    }
}
