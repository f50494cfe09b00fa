package newhome;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;
    
    /**
     * No null check is made, so serializer may be null.
     */
    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
