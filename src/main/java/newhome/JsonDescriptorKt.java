package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonDescriptorKt
{
    /**
     * A contextual descriptor is looked up in the module and resolved again. If the lookup fails,
     * the contextual descriptor itself is returned. Inline descriptors unwrap to their single
     * element, repeatedly for nested inline types.
     */
    public static final StructureDescriptor resolveInlineDescriptor(StructureDescriptor structureDescriptor, final SerializerRegistry module) {
        Intrinsics.checkNotNullParameter(structureDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(structureDescriptor.getKind(), DescriptorKind.ContextualKind.INSTANCE)) {
            final StructureDescriptor contextualDescriptor = ContextualDescriptors.getContextualDescriptor(module, structureDescriptor);
            if (contextualDescriptor != null) {
                final StructureDescriptor resolved = resolveInlineDescriptor(contextualDescriptor, module);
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

    /**
     * Polymorphic kinds are checked first. Map keys that resolve to a primitive or an enum are
     * written as MAP. Any other key kind needs allowStructuredMapKeys and is then written as LIST;
     * otherwise the call throws. All remaining kinds use OBJ.
     */
    public static final WriteMode selectWriteMode(final JsonFormat json, final StructureDescriptor desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        final DescriptorKind kind = desc.getKind();
        if (kind instanceof PolymorphicDescriptorKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, CollectionKinds.ListKind.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, CollectionKinds.MapKind.INSTANCE)) {
            final StructureDescriptor keyDescriptor = resolveInlineDescriptor(desc.getElementDescriptor(0), json.getSerializersModule());
            final DescriptorKind keyKind = keyDescriptor.getKind();
            if (keyKind instanceof PrimitiveDescriptorKind || Intrinsics.areEqual(keyKind, DescriptorKind.EnumKind.INSTANCE)) {
                return WriteMode.MAP;
            }
            if (!json.getConfig().getAllowStructuredMapKeys()) {
                throw JsonExceptions.invalidMapKeyType(keyDescriptor);
            }
            return WriteMode.LIST;
        }
        else {
            return WriteMode.OBJ;
        }
    }
}
