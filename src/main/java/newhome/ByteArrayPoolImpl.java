/*
 * Describes byte arrays for TypedArrayAdapter: it allocates them, reports their length and a
 * per-element size of one byte, and tags itself as "ByteArrayPool".
 */
package newhome;

public final class ByteArrayPoolImpl implements TypedArrayAdapter {
    public int byteArraySize(byte[] array) {
        return array.length;
    }

    // Each element of a byte array takes one byte
    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int indexOf(Object obj) {
        // The cast to byte[] means any other argument type throws ClassCastException; the result
        // is the array length.
        return byteArraySize((byte[]) obj);
    }

    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }
}
