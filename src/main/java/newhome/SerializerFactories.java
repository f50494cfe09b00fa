/*
 * Builds and caches kotlinx.serialization serializers looked up by class, with or without type
 * arguments. Four caches are created at class load: plain and nullable caches keyed by KClass, and
 * plain and nullable caches keyed by KClass plus a list of KType arguments. createSerializerOf and
 * createParametrizedSerializerOf pick a cache by the boolean z, and each cache computes its
 * entries through the matching create method here. The nullable variants wrap what the plain path
 * would produce with getNullable, and the create methods return null when no serializer is found.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public abstract class SerializerFactories {
    /**
     * The lambda casts the cache key back to KClass; entries are computed by createSerializer.
     */
    public static final SerializerCache simpleSerializerFactory = CachingKt.createCache(clazz -> createSerializer((KClass) clazz));
    public static final SerializerCache nullableSerializerFactory = CachingKt.createCache(clazz -> createNullableSerializer((KClass) clazz));
    /**
     * Keys here are a class plus its type-argument list, so the same class with different
     * arguments gets separate entries.
     */
    public static final ParametrizedSerializerCache parametrizedSerializerFactory = CachingKt.createParametrizedCache((clazz, types) -> createNonNullParametrizedSerializer((KClass) clazz, (List) types));
    public static final ParametrizedSerializerCache nullableParametrizedSerializerFactory = CachingKt.createParametrizedCache((clazz, types) -> createNullableParametrizedSerializer((KClass) clazz, (List) types));

    public static final KSerializer createNonNullParametrizedSerializer(KClass clazz, final List types) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        // Argument serializers are resolved against an empty module, so serializers registered
        // only in some other module are not found here.
        List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
        // checkNotNull throws if no list of argument serializers came back.
        Intrinsics.checkNotNull(serializers);
        // The supplier reads types.get(0) only when invoked, which then requires at least one type
        // argument.
        return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, () -> firstArgumentType(types));
    }

    public static final KClassifier firstArgumentType(List list) {
        return ((KType) list.get(0)).getClassifier();
    }

    public static final KSerializer createNullableParametrizedSerializer(KClass clazz, final List types) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
        Intrinsics.checkNotNull(serializers);
        KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, serializers, () -> firstArgumentTypeNullable(types));
        if (serializer != null) {
            // A found serializer is made nullable; a missing one stays null.
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return null;
    }

    public static final KClassifier firstArgumentTypeNullable(List list) {
        return ((KType) list.get(0)).getClassifier();
    }

    public static final KSerializer createSerializer(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "it");
        KSerializer serializer = SerializersKt.serializerOrNull(clazz);
        if (serializer == null) {
            // A class without its own serializer falls back to PolymorphicSerializer only if it is
            // an interface; any other class yields null.
            return PlatformKt.isInterface(clazz) ? new PolymorphicSerializer(clazz) : null;
        }
        return serializer;
    }

    public static final KSerializer createNullableSerializer(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "it");
        KSerializer serializer = SerializersKt.serializerOrNull(clazz);
        if (serializer == null) {
            serializer = PlatformKt.isInterface(clazz) ? new PolymorphicSerializer(clazz) : null;
        }
        if (serializer != null) {
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return null;
    }

    public static final KSerializer createSerializerOf(KClass clazz, boolean z) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // z false selects the plain cache and true the nullable one, so the same class gets a
        // separate entry in each.
        if (!z) {
            KSerializer serializer = simpleSerializerFactory.get(clazz);
            if (serializer != null) {
                return serializer;
            }
            return null;
        }
        return nullableSerializerFactory.get(clazz);
    }

    public static final Object createParametrizedSerializerOf(KClass clazz, List types, boolean z) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        // z chooses between the plain and nullable parametrized caches, and the result is returned
        // untyped as Object.
        if (!z) {
            return parametrizedSerializerFactory.a(clazz, types);
        }
        return nullableParametrizedSerializerFactory.a(clazz, types);
    }
}
