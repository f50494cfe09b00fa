/*
 * Provides four fade evaluators that turn a transition fraction into a FadeResult of two alpha
 * values in the 0 to 255 range. forMode picks one of them from a mode number and a direction. Only
 * overlapCrossFade reads the threshold argument.
 */
package newhome;

public abstract class FadeTransitions {
    public static final FadeEvaluator fadeIn = new FadeEvaluator() {
        @Override
        public FadeResult evaluate(float fraction, float start, float end, float threshold) {
            // The first value is fixed at 255, and the second comes from interpolating 0 to 255
            // over start to end.
            return FadeResult.startOnTop(255, TransitionMath.lerp(0, 255, start, end, fraction));
        }
    };
    public static final FadeEvaluator fadeOut = new FadeEvaluator() {
        @Override
        public FadeResult evaluate(float fraction, float start, float end, float threshold) {
            return FadeResult.endOnTop(TransitionMath.lerp(255, 0, start, end, fraction), 255);
        }
    };
    public static final FadeEvaluator crossFade = new FadeEvaluator() {
        @Override
        public FadeResult evaluate(float fraction, float start, float end, float threshold) {
            // Both values are interpolated over the same start to end range, in opposite
            // directions.
            return FadeResult.endOnTop(TransitionMath.lerp(255, 0, start, end, fraction), TransitionMath.lerp(0, 255, start, end, fraction));
        }
    };
    public static final FadeEvaluator overlapCrossFade = new FadeEvaluator() {
        @Override
        public FadeResult evaluate(float fraction, float start, float end, float threshold) {
            // Point between start and end where the outgoing fade ends and the incoming one begins.
            float midpoint = start + ((end - start) * threshold);
            // For example, with start 0, end 1 and threshold 0.4 the midpoint is 0.4, so the first
            // value uses the range 0 to 0.4 and the second uses 0.4 to 1.
            return FadeResult.endOnTop(TransitionMath.lerp(255, 0, start, midpoint, fraction), TransitionMath.lerp(0, 255, midpoint, end, fraction));
        }
    };

    /**
     * Mode 0 gives fadeIn when entering and fadeOut otherwise, and mode 1 swaps that pair. Modes 2
     * and 3 ignore the direction, and any other mode throws IllegalArgumentException.
     */
    public static FadeEvaluator forMode(int mode, boolean entering) {
        if (mode == 0) {
            return entering ? fadeIn : fadeOut;
        }
        if (mode == 1) {
            return entering ? fadeOut : fadeIn;
        }
        if (mode == 2) {
            return crossFade;
        }
        if (mode == 3) {
            return overlapCrossFade;
        }
        throw new IllegalArgumentException("Invalid fade mode: " + mode);
    }
}
