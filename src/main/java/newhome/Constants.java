/*
 * Holds one mutable public static int, SEED, which any code can read or reassign.
 */
package newhome;

public abstract class Constants {
    public static int SEED = 1663676756;
}
