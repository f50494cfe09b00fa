/*
 * Returns a fresh PrecomputedText.Params.Builder for the given TextPaint, for callers to configure
 * and build.
 */
package newhome;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextPrecomputeParams {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
