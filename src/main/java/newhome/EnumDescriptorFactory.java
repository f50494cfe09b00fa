package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumDescriptorFactory {
    /**
     * Both arguments must be non-null. The values array is handed on as given.
     */
    public static final ValueSerializer createEnumDescriptor(String serialName, Enum[] values) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        return new NamedEnumSerializer(serialName, values);
    }
}
