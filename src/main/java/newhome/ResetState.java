/*
 * Resets a BufferState to state 2 with an empty buffer and position zero.
 */
package newhome;

public final class ResetState extends BufferState {
    @Override
    public void reset() {
        this.state = 2;
        this.buffer = new byte[0];
        this.position = 0;
    }
}
