/*
 * Helpers for contextual serial descriptors: c builds a ContextualDescriptor from a descriptor and
 * a Keyed context, a reads that context back, unwrapping nullable descriptors recursively, and b
 * looks the context up in a SerializersModule to return the registered serializer's descriptor. b
 * returns null when a finds no context or the module has no contextual serializer for it.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public abstract class am1 {
    public static final SerialDescriptor b(SerializersModule module, SerialDescriptor descriptor) {
        Keyed context;
        KSerializer serializer;
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        context = a(descriptor);
        if (context == null) return null;
        // Passes an empty list of argument serializers along with the context.
        KSerializer kSerializer = module.getContextual(context, kotlin.collections.CollectionsKt.emptyList());
        serializer = kSerializer;
        if (serializer == null) return null;
        return serializer.getDescriptor();
    }

    // Looks through wrapping descriptors for the context a contextual descriptor was created with
    public static final Keyed a(SerialDescriptor descriptor) {
        SerialDescriptor structureDescriptor;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (descriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) descriptor).context;
        }
        // Only nullable wrappers are unwrapped; any other non-contextual descriptor yields null.
        if (!(descriptor instanceof kotlinx.serialization.internal.SerialDescriptorForNullable)) {
            return null;
        }
        // Recurses on the wrapped original, so a nullable around a contextual descriptor still
        // yields its context.
        structureDescriptor = ((kotlinx.serialization.internal.SerialDescriptorForNullable) descriptor).getOriginal$kotlinx_serialization_core();
        return a(structureDescriptor);
    }

    public static final SerialDescriptor c(SerialDescriptor descriptor, Keyed context) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextualDescriptor(descriptor, context);
    }
}
