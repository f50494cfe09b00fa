/*
 * Wraps a TimeInterpolator and reports 1 minus its output, so a delegate value of 0.25 becomes
 * 0.75.
 */
package newhome;

import android.animation.TimeInterpolator;

public class InvertingInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public InvertingInterpolator(TimeInterpolator delegate) {
        this.delegate = delegate;
    }

    /**
     * True returns the delegate unchanged and false wraps it, so it is false that gives the
     * inverted curve.
     */
    public static TimeInterpolator wrap(boolean isInvert, TimeInterpolator delegate) {
        return isInvert ? delegate : new InvertingInterpolator(delegate);
    }

    @Override
    public float getInterpolation(float input) {
        return 1.0F - this.delegate.getInterpolation(input);
    }
}
