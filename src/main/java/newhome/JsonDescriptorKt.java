/*
 * Chooses how the kotlinx.serialization JSON encoder writes a structure. It looks through
 * contextual and inline descriptors to reach the real type of map keys. selectWriteMode relies on
 * resolveInlineDescriptor to unwrap a map's key descriptor before judging whether it can serve as
 * a JSON object key.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.modules.SerializersModule;

public abstract class JsonDescriptorKt
{
    /**
     * A contextual descriptor is swapped for the one registered in the module and then resolved
     * again. An inline descriptor is replaced by its single element, recursively. Anything else
     * comes back unchanged, and so does a contextual descriptor with no registration.
     */
    public static final SerialDescriptor resolveInlineDescriptor(SerialDescriptor structureDescriptor, final SerializersModule module) {
        Intrinsics.checkNotNullParameter(structureDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(structureDescriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            final SerialDescriptor contextualDescriptor = ContextAwareKt.getContextualDescriptor(module, structureDescriptor);
            if (contextualDescriptor != null) {
                final SerialDescriptor resolved = resolveInlineDescriptor(contextualDescriptor, module);
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        else if (structureDescriptor.isInline()) {
            structureDescriptor = resolveInlineDescriptor(structureDescriptor.getElementDescriptor(0), module);
        }
        return structureDescriptor;
    }

    public static final WriteMode selectWriteMode(final Json json, final SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        final SerialKind kind = desc.getKind();
        // Order matters: polymorphic kinds are tested first, then lists, then maps. Every other
        // kind, primitives included, ends in OBJ.
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            final SerialDescriptor keyDescriptor = resolveInlineDescriptor(desc.getElementDescriptor(0), json.getSerializersModule());
            final SerialKind keyKind = keyDescriptor.getKind();
            // Primitive or enum keys can be written as JSON object keys. For example, a map keyed
            // by a value class over String resolves to a string key and is written as MAP.
            if (keyKind instanceof PrimitiveKind || Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                return WriteMode.MAP;
            }
            // Other key kinds are rejected unless allowStructuredMapKeys is on, in which case the
            // map is written in LIST mode.
            if (!json.getConfiguration().getAllowStructuredMapKeys()) {
                throw JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
            }
            return WriteMode.LIST;
        }
        else {
            return WriteMode.OBJ;
        }
    }
}
