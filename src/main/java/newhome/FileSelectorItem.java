/*
 * Immutable record of one selectable entry: id, display name, subtitle, a directory flag and an
 * optional vector icon. Equality, hashing and toString all use the five fields. The masked
 * constructor supplies defaults for the last three.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileSelectorItem {
    public final String id;
    public final String name;
    public final String subtitle;
    public final boolean isDirectory;
    public final ImageVector icon;

    /**
     * Bit 4 gives an empty subtitle, bit 8 isDirectory false and bit 16 a null icon. id and name
     * are always required. For example, mask = 28 uses only id and name.
     */
    public FileSelectorItem(String id, String name, String subtitle, boolean isDirectory, ImageVector imageVector, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, name, (mask & 4) != 0 ? "" : subtitle, (mask & 8) != 0 ? false : isDirectory, (mask & 16) != 0 ? null : imageVector);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSelectorItem)) {
            return false;
        }
        FileSelectorItem fileSelectorItem = (FileSelectorItem) other;
        // areEqual treats two null icons as equal. isDirectory is a primitive and is compared with
        // ==.
        return Intrinsics.areEqual(this.id, fileSelectorItem.id) && Intrinsics.areEqual(this.name, fileSelectorItem.name) && Intrinsics.areEqual(this.subtitle, fileSelectorItem.subtitle) && this.isDirectory == fileSelectorItem.isDirectory && Intrinsics.areEqual(this.icon, fileSelectorItem.icon);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31 in declaration order. A null icon adds 0, so two
        // equal items without icons still hash alike.
        int hashWithIsDirectory = ((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Boolean.hashCode(this.isDirectory)) * 31) + 0);
        ImageVector imageVector = this.icon;
        return hashWithIsDirectory + (imageVector == null ? 0 : imageVector.hashCode());
    }

    @Override
    public String toString() {
        return "FileSelectorItem(id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", isDirectory=" + this.isDirectory + ", icon=" + this.icon + ")";
    }

    /**
     * id, name and subtitle must be non-null. icon alone may be null, and isDirectory, being a
     * primitive, needs no check.
     */
    public FileSelectorItem(String id, String name, String subtitle, boolean isDirectory, ImageVector imageVector) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.isDirectory = isDirectory;
        this.icon = imageVector;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isDirectory() {
        return this.isDirectory;
    }
}
