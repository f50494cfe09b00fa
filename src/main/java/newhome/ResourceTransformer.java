package newhome;

public interface ResourceTransformer {
    /**
     * Maps one resource to another under the given decode options.
     */
    RecyclableItem transform(RecyclableItem resource, DecodeOptions options);
}
