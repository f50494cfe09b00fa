/*
 * Contract for registering serializers with a module: contextual providers keyed by class,
 * polymorphic subclasses with their serializers, and default serializer or deserializer providers
 * for a base class. registerContextual turns a fixed serializer into a provider, so implementers
 * only supply the provider form.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public interface SerializersModuleBuilder {
    /**
     * Ignores the type arguments and returns the given serializer, though the list itself must be
     * non-null.
     */
    static KSerializer serializerFor(KSerializer serializer, List typeArguments) {
        Intrinsics.checkNotNullParameter(typeArguments, "it");
        return serializer;
    }

    void registerContextualProvider(KClass kContextClass, Function1 provider);

    // Registers a provider that always returns the given serializer.
    default void registerContextual(KClass kClass, KSerializer serializer) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        registerContextualProvider(kClass, typeArguments -> serializerFor(serializer, (List) typeArguments));
    }

    void registerPolymorphicSerializer(KClass baseClass, KClass actualClass, KSerializer actualSerializer);

    void registerDeserializerProvider(KClass baseClass, Function1 provider);

    void registerSerializerProvider(KClass baseClass, Function1 provider);

}
