/*
 * Animatable Property that reads and writes an ImageView's image matrix, so an animator can drive
 * it.
 */
package newhome;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {
    /**
     * One Matrix reused by every get, so each call overwrites the value returned by the previous
     * one.
     */
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    public Matrix getMatrix(ImageView imageView) {
        // Copies the view's matrix into the shared instance instead of returning the view's own
        // object.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    public void setMatrix(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }

    @Override
    public Object get(Object view) {
        return getMatrix((ImageView) view);
    }

    @Override
    public void set(Object view, Object matrix) {
        setMatrix((ImageView) view, (Matrix) matrix);
    }
}
