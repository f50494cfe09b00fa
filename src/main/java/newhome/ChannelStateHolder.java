/*
 * Abstract contract with two boolean state queries and a reset, all left to subclasses to
 * implement.
 */
package newhome;

public abstract class ChannelStateHolder {
    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract void reset();
}
