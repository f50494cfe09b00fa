package newhome;

/**
 * Adds a writable value and a two-argument exchange to ValueHolder2.
 */
public interface ValueHolder3 extends ValueHolder2, ChannelSink {
    boolean exchange(Object expected, Object desired);

    @Override
    Object getValue();

    void setValue(Object value);
}
