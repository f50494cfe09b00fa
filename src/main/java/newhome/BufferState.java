package newhome;

/** A byte buffer with a read/write position and a state code (ResetState). */
public abstract class BufferState {
    public int state;
    public byte[] buffer = new byte[0];
    public int position;

    public abstract void reset();
}
