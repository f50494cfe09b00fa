package newhome;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator instance = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return instance;
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        // Both endpoints must be Integer ARGB colors; anything else fails the cast.
        return interpolate(f, (Integer) obj, (Integer) obj2);
    }

    // Blends the RGB channels in linear space (gamma 2.2) and alpha linearly.
    public Integer interpolate(float f, Integer num, Integer num2) {
        int intValue = num.intValue();
        float f2 = ((intValue >> 24) & 255) / 255.0f;
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = num2.intValue();
        // Mixed channels go back through exponent 1/2.2. Example: black to white at f=0.5 gives
        // 0.5^(1/2.2) ≈ 0.73, so 186 per channel instead of 128.
        float pow4 = (float) Math.pow(pow + (((float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d)) - pow) * f, 0.45454545454545453d);
        float pow5 = (float) Math.pow(pow2 + (((float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d)) - pow2) * f, 0.45454545454545453d);
        float pow6 = (float) Math.pow(pow3 + (((float) Math.pow((intValue2 & 255) / 255.0f, 2.2d)) - pow3) * f, 0.45454545454545453d);
        return Integer.valueOf((Math.round((f2 + ((((intValue2 >> 24) & 255) / 255.0f) - f2) * f) * 255.0f) << 24) | (Math.round(pow4 * 255.0f) << 16) | (Math.round(pow5 * 255.0f) << 8) | Math.round(pow6 * 255.0f));
    }
}
