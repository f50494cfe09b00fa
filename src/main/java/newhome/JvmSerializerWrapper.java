/*
 * Wraps a value together with a ktor JvmSerializer in a DefaultJvmSerializerReplacement; a null
 * argument makes checkNotNullParameter throw.
 */
package newhome;

import io.ktor.utils.io.DefaultJvmSerializerReplacement;
import io.ktor.utils.io.JvmSerializer;
import kotlin.jvm.internal.Intrinsics;

public abstract class JvmSerializerWrapper {
    public static final Object wrapWithSerializer(JvmSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(value, "value");
        return new DefaultJvmSerializerReplacement(serializer, value);
    }
}
