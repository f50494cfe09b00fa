package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SerializerFactories {
    /**
     * The four factories are built once, when the class loads. The nullable pair returns
     * serializers wrapped by me0.u.
     */
    public static final nwb simpleSerializerFactory = ei0.a(clazz -> createSerializer((x77) clazz));
    public static final nwb nullableSerializerFactory = ei0.a(clazz -> createNullableSerializer((x77) clazz));
    public static final gt9 parametrizedSerializerFactory = ei0.b((clazz, types) -> createNonNullParametrizedSerializer((x77) clazz, (List) types));
    public static final gt9 nullableParametrizedSerializerFactory = ei0.b((clazz, types) -> createNullableParametrizedSerializer((x77) clazz, (List) types));

    public static final t87 createNonNullParametrizedSerializer(x77 clazz, final List types) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        List serializers = wwb.h(axb.a(), types, true);
        Intrinsics.checkNotNull(serializers);
        // The lambda reads types.get(0) only when invoked. If types is empty, that call throws
        // IndexOutOfBoundsException.
        return wwb.a(clazz, serializers, () -> firstArgumentType(types));
    }

    public static final a87 firstArgumentType(List list) {
        return ((u87) list.get(0)).c();
    }

    public static final t87 createNullableParametrizedSerializer(x77 clazz, final List types) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        List serializers = wwb.h(axb.a(), types, true);
        Intrinsics.checkNotNull(serializers);
        t87 serializer = wwb.a(clazz, serializers, () -> firstArgumentTypeNullable(types));
        // When no serializer is found the result is null, not a wrapped serializer.
        if (serializer != null) {
            return me0.u(serializer);
        }
        return null;
    }

    public static final a87 firstArgumentTypeNullable(List list) {
        return ((u87) list.get(0)).c();
    }

    public static final t87 createSerializer(x77 clazz) {
        Intrinsics.checkNotNullParameter(clazz, "it");
        // If wwb.e finds nothing, gca is used only when r6a.l accepts the class; otherwise the
        // result is null.
        t87 serializer = wwb.e(clazz);
        if (serializer == null) {
            return r6a.l(clazz) ? new gca(clazz) : null;
        }
        return serializer;
    }

    public static final t87 createNullableSerializer(x77 clazz) {
        Intrinsics.checkNotNullParameter(clazz, "it");
        t87 serializer = wwb.e(clazz);
        if (serializer == null) {
            serializer = r6a.l(clazz) ? new gca(clazz) : null;
        }
        if (serializer != null) {
            return me0.u(serializer);
        }
        return null;
    }

    public static final t87 createSerializerOf(x77 clazz, boolean z) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // z selects the nullable factory; the same flag does this in
        // createParametrizedSerializerOf.
        if (!z) {
            t87 serializer = simpleSerializerFactory.a(clazz);
            if (serializer != null) {
                return serializer;
            }
            return null;
        }
        return nullableSerializerFactory.a(clazz);
    }

    public static final Object createParametrizedSerializerOf(x77 clazz, List types, boolean z) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        if (!z) {
            return parametrizedSerializerFactory.a(clazz, types);
        }
        return nullableParametrizedSerializerFactory.a(clazz, types);
    }
}
