package newhome;

import io.ktor.utils.io.DefaultJvmSerializerReplacement;
import io.ktor.utils.io.JvmSerializer;

public abstract class JvmSerializerWrapper {
    /**
     * Neither argument may be null. The result pairs the value with the serializer given.
     */
    public static final Object wrapWithSerializer(JvmSerializer serializer, Object value) {
        Intrinsics.i(serializer, "serializer");
        Intrinsics.i(value, "value");
        return new DefaultJvmSerializerReplacement(serializer, value);
    }
}
