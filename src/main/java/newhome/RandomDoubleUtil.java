package newhome;

public abstract class RandomDoubleUtil {
    // Joins the two values into one fraction, scaled by 2^53.
    public static final double makeDouble(int high, int low) {
        // With high < 2^26 and low < 2^27, the result is in [0, 1). For example, high=1 and low=0
        // gives 2^27/2^53 = 2^-26.
        return (((long) high << 27) + low) / 9.007199254740992E15;
    }
}
