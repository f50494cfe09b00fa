/*
 * Declares abstract hooks for a weight change and a loaded Typeface.
 */
package newhome;

import android.graphics.Typeface;

public abstract class FontCallback {

    public abstract void onWeightChanged(int weight);

    public abstract void onFontLoaded(Typeface typeface, boolean fakeBoldText);
}
