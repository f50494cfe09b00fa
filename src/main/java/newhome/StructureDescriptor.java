/*
 * Describes a serial structure whose elements are addressed by index, each with a name, optional
 * flag, annotations and child descriptor, plus name-to-index lookup. By default a descriptor
 * reports no annotations and is neither nullable nor inline.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialKind;

public interface StructureDescriptor {

    default List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    List getElementAnnotations(int i);

    StructureDescriptor getElementDescriptor(int i);

    int getElementIndex(String str);

    String getElementName(int i);

    int getElementsCount();

    SerialKind getKind();

    String getSerialName();

    boolean isElementOptional(int i);

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

}
