/*
 * Relays a Typeface from FontCallback events to a TypefaceCallback until cancel is called.
 * onWeightChanged sends the typeface given at construction, and onFontLoaded sends the newly
 * loaded one. notifyResult drops both once cancelled is set.
 */
package newhome;

import android.graphics.Typeface;

public final class TypefaceResultHandler extends FontCallback {
    public final TypefaceCallback callback;
    public boolean cancelled;
    public final Typeface typeface;

    public interface TypefaceCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    public TypefaceResultHandler(TypefaceCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void onWeightChanged(int i) {
        notifyResult(this.typeface);
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean z) {
        notifyResult(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public final void notifyResult(Typeface typeface) {
        // cancelled is checked on every result, so anything arriving after cancel() is dropped
        // without notice.
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }
}
