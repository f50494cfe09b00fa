/*
 * Swaps the two bytes of a short: 0x1234 becomes 0x3412.
 */
package newhome;

public abstract class ShortByteSwapper {
    public static final short reverseShortBytes(short s) {
        return Short.reverseBytes(s);
    }
}
