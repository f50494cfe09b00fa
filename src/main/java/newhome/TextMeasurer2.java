/*
 * Measures one line of text with a TextPaint styled from a material TextAppearance, caching width
 * and height until marked dirty. setTextAppearance applies the appearance to the paint.
 * Asynchronous font loads arrive through fontCallback, which marks the cache dirty and tells the
 * weakly held Callback2 to re-measure. The callback's drawable state is copied into the paint
 * before the draw state is applied.
 */
package newhome;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextMeasurer2 {
    public TextAppearance textAppearance;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
            // A synchronous result arrives during setTextAppearance, which marks dirty and
            // notifies on its own afterwards, so only late results need handling here.
            if (synchronous) {
                return;
            }
            TextMeasurer2.setTextSizeDirty(TextMeasurer2.this, true);
            Callback2 callback2 = (Callback2) TextMeasurer2.getCallbackRef(TextMeasurer2.this).get();
            if (callback2 != null) {
                callback2.onTextSizeChange();
            }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            TextMeasurer2.setTextSizeDirty(TextMeasurer2.this, true);
            Callback2 callback2 = (Callback2) TextMeasurer2.getCallbackRef(TextMeasurer2.this).get();
            if (callback2 != null) {
                callback2.onTextSizeChange();
            }
        }
    };
    public boolean textSizeDirty = true;
    public float textHeight = 0.0f;
    public float textWidth = 0.0f;
    /**
     * Held weakly so the measurer does not keep its owner alive; get() returns null once the owner
     * is collected, and each notification checks for that.
     */
    public WeakReference callbackRef = new WeakReference(null);

    public static boolean setTextSizeDirty(TextMeasurer2 text, boolean dirty) {
        text.textSizeDirty = dirty;
        return dirty;
    }

    public static WeakReference getCallbackRef(TextMeasurer2 text) {
        return text.callbackRef;
    }

    public TextAppearance getTextAppearance() {
        return this.textAppearance;
    }

    public float getTextHeight(String text) {
        // The cache is not keyed by text: once clean, any string returns the last measured value,
        // so callers must set dirty when the text changes.
        if (!this.textSizeDirty) {
            return this.textHeight;
        }
        refreshTextSize(text);
        return this.textHeight;
    }

    public TextPaint getPaint() {
        return this.paint;
    }

    public float getTextWidth(String text) {
        if (!this.textSizeDirty) {
            return this.textWidth;
        }
        refreshTextSize(text);
        return this.textWidth;
    }

    public final float measureWidth(CharSequence charSequence) {
        if (charSequence == null) {
            return 0.0f;
        }
        return this.paint.measureText(charSequence, 0, charSequence.length());
    }

    public final void refreshTextSize(String text) {
        this.textWidth = measureWidth(text);
        this.textHeight = measureHeight(text);
        this.textSizeDirty = false;
    }

    /**
     * Height is the absolute font ascent, which does not depend on the characters; only null text
     * gives 0.
     */
    public final float measureHeight(String text) {
        if (text == null) {
            return 0.0f;
        }
        return Math.abs(this.paint.getFontMetrics().ascent);
    }

    public void setCallback(Callback2 callback) {
        this.callbackRef = new WeakReference(callback);
    }

    public void setDirty(boolean dirty) {
        this.textSizeDirty = dirty;
    }

    public void setNeedsMeasure(boolean dirty) {
        this.textSizeDirty = dirty;
    }

    public void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same instance again, including null twice, returns early and fires no
        // callbacks.
        if (this.textAppearance == textAppearance) {
            return;
        }
        this.textAppearance = textAppearance;
        // A null appearance leaves the paint and dirty flag untouched but still notifies the
        // callback.
        if (textAppearance != null) {
            textAppearance.updateMeasureState(context, this.paint, this.fontCallback);
            Callback2 callback2 = (Callback2) this.callbackRef.get();
            if (callback2 != null) {
                this.paint.drawableState = callback2.getState();
            }
            textAppearance.updateDrawState(context, this.paint, this.fontCallback);
            this.textSizeDirty = true;
        }
        Callback2 callback22 = (Callback2) this.callbackRef.get();
        if (callback22 != null) {
            callback22.onTextSizeChange();
            callback22.onStateChange(callback22.getState());
        }
    }

    public void updateDrawState(Context context) {
        // Requires a non-null textAppearance, otherwise this throws NullPointerException.
        this.textAppearance.updateDrawState(context, this.paint, this.fontCallback);
    }

    public TextMeasurer2(Callback2 callback) {
        setCallback(callback);
    }

    public interface Callback2 {
        int[] getState();

        boolean onStateChange(int[] state);

        void onTextSizeChange();
    }
}
