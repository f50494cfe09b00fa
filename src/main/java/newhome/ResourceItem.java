/*
 * Immutable record of a resource: its qualifier set, a path, an offset and a size. equals,
 * hashCode and toString are all value-based and cover all four fields.
 */
package newhome;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceItem {
    @NotNull
    public final Set qualifiers;
    @NotNull
    public final String path;
    public final long offset;
    public final long size;

    public ResourceItem(@NotNull Set qualifiers, @NotNull String path, long offset, long size) {
        // The null checks run before assignment, so qualifiers and path are non-null in every
        // instance built through this constructor.
        Intrinsics.checkNotNullParameter(qualifiers, "qualifiers");
        Intrinsics.checkNotNullParameter(path, "path");
        this.qualifiers = qualifiers;
        this.path = path;
        this.offset = offset;
        this.size = size;
    }

    public final long getOffset() {
        return this.offset;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final Set getQualifiers() {
        return this.qualifiers;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResourceItem)) return false;
        ResourceItem resourceItem = (ResourceItem) obj;
        // The qualifier sets are compared with their own equals method. Offset and size must match
        // exactly.
        if (!Intrinsics.areEqual(this.qualifiers, resourceItem.qualifiers)) return false;
        if (!Intrinsics.areEqual(this.path, resourceItem.path)) return false;
        if (this.offset != resourceItem.offset) return false;
        return this.size == resourceItem.size;
    }

    @Override
    public int hashCode() {
        int result = this.qualifiers.hashCode();
        // Each field is folded in as result times 31 plus the next hash. Long.hashCode mixes the
        // high and low 32 bits of offset and size; for example, an offset of 1L hashes to 1.
        return (((((result * 31) + this.path.hashCode()) * 31) + Long.hashCode(this.offset)) * 31) + Long.hashCode(this.size);
    }

    @NotNull
    public String toString() {
        return "ResourceItem(qualifiers=" + this.qualifiers + ", path=" + this.path + ", offset=" + this.offset + ", size=" + this.size + ")";
    }
}
