/*
 * Immutable carrier of a boolean flag and the byte array it was given, returned together as one
 * result.
 */
package newhome;

public final class ByteResult {
    public final boolean flag;
    public final byte[] data;

    public ByteResult(boolean z, byte[] bArr) {
        this.flag = z;
        this.data = bArr;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
