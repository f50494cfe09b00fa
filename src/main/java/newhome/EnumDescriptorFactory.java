/*
 * Builds a kotlinx.serialization serializer for an enum from its serial name and constants, and
 * rejects a null name or array.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public abstract class EnumDescriptorFactory {
    public static final KSerializer createEnumDescriptor(String serialName, Enum[] values) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        return new kotlinx.serialization.internal.EnumSerializer(serialName, values);
    }
}
