/*
 * Holds two public flags: dirty starts false, ready starts true.
 */
package newhome;

public final class FlagState {
    public boolean dirty;
    public boolean ready = true;

    public final boolean getDirty() {
        return this.dirty;
    }

    public final boolean getReady() {
        return this.ready;
    }
}
