package newhome;

public interface ValueHolder2 extends StateFlowLike {
    /**
     * Returns Object, so callers cast to the expected type themselves.
     */
    Object getValue();
}
