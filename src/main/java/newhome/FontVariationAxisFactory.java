/*
 * Builds an Android FontVariationAxis from an axis tag and a style value.
 */
package newhome;

import android.graphics.fonts.FontVariationAxis;

public abstract class FontVariationAxisFactory {
    public static FontVariationAxis createAxis(String axisTag, float styleValue) {
        return new FontVariationAxis(axisTag, styleValue);
    }
}
