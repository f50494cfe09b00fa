/*
 * Holds a single kotlinx.serialization serializer in a final field.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public class SerializerHolder {
    public final KSerializer serializer;
    
    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
