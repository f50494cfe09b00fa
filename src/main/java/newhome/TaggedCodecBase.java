/*
 * Builds path-shaped tags for a kotlinx.serialization tagged decoder: each element's tag is its
 * name joined onto the current tag by the subclass's joinNames. getPathString renders the tag
 * stack as a path rooted at $.
 */
package newhome;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class TaggedCodecBase extends kotlinx.serialization.internal.TaggedDecoder {
    /**
     * Open so subclasses can map an element index to a different name; by default it is the
     * descriptor's own element name.
     */
    public String getElementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }

    @Override
    public final String getTag(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return this.qualifyName(this.getElementName(descriptor, index));
    }

    public final String qualifyName(String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String currentName = (String) this.getCurrentTagOrNull();
        // At the root no tag is current, so an empty string goes in as the parent and joinNames
        // decides how to treat it.
        return this.joinNames(currentName == null ? "" : currentName, nestedName);
    }

    public abstract String joinNames(String parentName, String childName);

    public final String getPathString() {
        // An empty stack gives just $; otherwise tags are joined with dots after a $. prefix, with
        // limit -1 meaning no truncation. Example: stack [user, user.id] gives $.user.user.id.
        return this.getTagStack$kotlinx_serialization_core().isEmpty() ? "$" : CollectionsKt.joinToString(this.getTagStack$kotlinx_serialization_core(), ".", "$.", "", -1, "...", null);
    }
}
