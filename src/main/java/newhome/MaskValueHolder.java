/*
 * Declares a pair of int accessors, a mask and a value, for implementers.
 */
package newhome;

public interface MaskValueHolder {
    public int getMask();

    public int getValue();
}
