/*
 * Interpolates ARGB colors for Android animators, shared through a single static instance.
 */
package newhome;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator instance = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return instance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer ARGB ints, otherwise the cast throws ClassCastException.
        return interpolate(fraction, (Integer) startValue, (Integer) endValue);
    }

    // Blends the RGB channels in linear space (gamma 2.2) and alpha linearly.
    public Integer interpolate(float fraction, Integer startColor, Integer endColor) {
        int start = startColor.intValue();
        // Channels are unpacked by shift and mask 255, which keeps the top byte non-negative; for
        // example, alpha 0x80 becomes 128/255 ≈ 0.5.
        float startAlpha = ((start >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((start >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((start >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((start & 255) / 255.0f, 2.2d);
        int end = endColor.intValue();
        // Mixed channels go back through exponent 1/2.2. Example: black to white at fraction=0.5
        // gives 0.5^(1/2.2) ≈ 0.73, so 186 per channel instead of 128.
        float red = (float) Math.pow(startRed + (((float) Math.pow(((end >> 16) & 255) / 255.0f, 2.2d)) - startRed) * fraction, 0.45454545454545453d);
        float green = (float) Math.pow(startGreen + (((float) Math.pow(((end >> 8) & 255) / 255.0f, 2.2d)) - startGreen) * fraction, 0.45454545454545453d);
        float blue = (float) Math.pow(startBlue + (((float) Math.pow((end & 255) / 255.0f, 2.2d)) - startBlue) * fraction, 0.45454545454545453d);
        // Alpha is blended without gamma and each channel is rounded back to 0..255 and repacked
        // as A<<24|R<<16|G<<8|B. For example, alpha 0 to 255 at fraction 0.5 gives round(127.5) =
        // 128.
        return Integer.valueOf((Math.round((startAlpha + ((((end >> 24) & 255) / 255.0f) - startAlpha) * fraction) * 255.0f) << 24) | (Math.round(red * 255.0f) << 16) | (Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f));
    }
}
