package newhome;

/**
 * Serializer that also lists one child serializer per element, in element-index order.
 */
public interface ChildSerializersProvider extends t87 {
    // ================= Methods =================

    public abstract t87[] childSerializers();

    public default t87[] typeParametersSerializers() {
        return baa.a;
    }
}
