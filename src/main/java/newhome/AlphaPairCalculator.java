package newhome;

/**
 * Splits one animated fraction into the alphas of two cross-fading views (AlphaPairListener).
 */
public final class AlphaPairCalculator {
    private AlphaPairCalculator() {
    }

    /** Index 0 fades out as the fraction goes from 0 to 1; index 1 fades in. */
    public static void calculate(Float fraction, float[] alphas) {
        float f = Math.max(0f, Math.min(1f, fraction));
        alphas[0] = 1f - f;
        alphas[1] = f;
    }
}
