/*
 * Declares corner-shape operations: create one from seven floats, add one inside a RectF at a
 * start angle, and test closure.
 */
package newhome;

import android.graphics.RectF;

public interface PathFactory {
    void addCorner(RectF bounds, float startAngle, FitScaleResult targetPath);

    FitScaleResult createCorner(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    boolean isClosed(FitScaleResult path);
}
