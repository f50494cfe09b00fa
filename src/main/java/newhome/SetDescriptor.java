/*
 * Serialization descriptor for set-shaped collections, built like a list descriptor but reporting
 * kotlin.collections.HashSet as its type name.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SetDescriptor extends kotlinx.serialization.internal.ListLikeDescriptor {
    public SetDescriptor(SerialDescriptor elementDesc) {
        super(checkedElementDesc(elementDesc), null);
    }

    /**
     * Null-checks elementDesc before the super constructor receives it.
     */
    private static SerialDescriptor checkedElementDesc(SerialDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        return elementDesc;
    }

    @Override
    public String getTypeName() {
        return "kotlin.collections.HashSet";
    }
}
