package newhome;

/**
 * Declares emit, close and accepts over the channel it exposes.
 */
public interface ChannelSink extends StateFlowLike, FlowEmitter {
    ValueHolder2 getChannel();

    @Override
    Object emit(Object value, Continuation continuation);

    void close();

    boolean accepts(Object value);
}
