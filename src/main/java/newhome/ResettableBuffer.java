/*
 * Resets the inherited frame fields: type becomes 0 and payload becomes an empty array.
 */
package newhome;

public final class ResettableBuffer extends ByteFrame {
    public ResettableBuffer() {
    }

    @Override
    public void reset() {
        this.type = 0;
        this.payload = new byte[0];
    }
}
