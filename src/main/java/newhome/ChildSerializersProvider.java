/*
 * Extends KSerializer with per-element serializers; implementers must supply childSerializers,
 * while typeParametersSerializers defaults to an empty array.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public interface ChildSerializersProvider extends KSerializer {
    // ================= Methods =================

    public abstract KSerializer[] childSerializers();

    public default KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
