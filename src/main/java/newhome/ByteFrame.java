/*
 * Base for a frame made of a one-byte type and payload bytes, emptied by reset.
 */
package newhome;

public abstract class ByteFrame {
    public byte type;
    public byte[] payload;

    public abstract void reset();
}
