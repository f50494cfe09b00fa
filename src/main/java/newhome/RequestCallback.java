/*
 * Three CanvasDrawable callbacks with empty defaults; implementers override only those they need.
 */
package newhome;

public interface RequestCallback {

    default void onSuccess(CanvasDrawable canvasDrawable) {
    }

    default void onStart(CanvasDrawable canvasDrawable) {
    }

    default void onError(CanvasDrawable canvasDrawable) {
    }
}
