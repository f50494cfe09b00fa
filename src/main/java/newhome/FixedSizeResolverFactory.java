package newhome;

public abstract class FixedSizeResolverFactory {
    /**
     * Each call returns a new FixedSizeResolver wrapping the given size.
     */
    public static final ItemProvider create(Size2 size) {
        return new FixedSizeResolver(size);
    }
}
