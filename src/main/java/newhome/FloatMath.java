package newhome;

/**
 * Abstract class that only holds static float helpers.
 */
public abstract class FloatMath {

  /** Return {@code true} if the magnitude of {@code a} is strictly greater than that of {@code b}. */
  public static boolean absGreaterThan(float a, float b) {
    // If either value is NaN this returns false, and -0.0f compares equal to 0.0f.
    return Math.abs(a) > Math.abs(b);
  }
}
