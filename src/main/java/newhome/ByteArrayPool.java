/*
 * Reuses byte arrays from a shared stack and allocates a new one only when the stack yields
 * nothing.
 */
package newhome;

public abstract class ByteArrayPool {
    public final RecyclingStack pool;
    public int size;

    public ByteArrayPool(){
        super();
        this.pool = new RecyclingStack();
    }

    public final byte[] obtainBuffer(int size) {
        byte[] buffer;
        synchronized(this) {
            buffer = (byte[])this.pool.pop();
            if(buffer != null) {
                this.size -= buffer.length / 2;
            }
            else {
                buffer = null;
            }
        }
        // A recycled array comes back at whatever length it has. The size argument only sets the
        // length of a freshly allocated array.
        if(buffer == null) {
            return new byte[size];
        }
        return buffer;
    }
}
