package newhome;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public interface SerializersModuleBuilder {
    /**
     * Ignores the type arguments and always returns the same serializer. The list must still be
     * non-null.
     */
    static KSerializer serializerFor(KSerializer serializer, List typeArguments) {
        Intrinsics.checkNotNullParameter(typeArguments, "it");
        return serializer;
    }

    void registerContextualProvider(Keyed kContextClass, Function1 provider);

    // Registers a provider that always returns the given serializer.
    default void registerContextual(Keyed kClass, KSerializer serializer) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // Wraps a fixed serializer as a provider, so every type-argument list resolves to it.
        registerContextualProvider(kClass, typeArguments -> serializerFor(serializer, (List) typeArguments));
    }

    void registerPolymorphicSerializer(Keyed baseClass, Keyed actualClass, KSerializer actualSerializer);

    void registerDeserializerProvider(Keyed baseClass, Function1 provider);

    void registerSerializerProvider(Keyed baseClass, Function1 provider);

}
