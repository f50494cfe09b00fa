/*
 * Immutable row model pairing display data (id, name, subtitle, a required icon and an optional
 * file-type icon) with a row style and the underlying CloudFileModel. Equality and hashing cover
 * every field. The instance copy always builds a new row, and the static overload decides field by
 * field whether to keep the old value before delegating to it.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;

import cn.evterel.app.feature.left.side.library.LibraryRowStyle;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;

public final class SessionFileRow {
    public final String id;
    public final String name;
    public final String subtitle;
    public final ImageVector icon;
    public final DrawableResource fileTypeIcon;
    public final LibraryRowStyle style;
    public final CloudFileModel file;

    /**
     * Every argument except fileTypeIcon is checked non-null; fileTypeIcon may be null and stays
     * null.
     */
    public SessionFileRow(String id, String name, String subtitle, ImageVector icon, DrawableResource fileTypeIcon,
            LibraryRowStyle style, CloudFileModel file) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
        this.fileTypeIcon = fileTypeIcon;
        this.style = style;
        this.file = file;
    }

    /**
     * Default-argument copy: each set mask bit takes the row's current value instead of the
     * argument, with bit 1 for id, 2 name, 4 subtitle, 8 icon, 16 fileTypeIcon, 32 style and 64
     * file. For example, mask 126 keeps everything except id, which takes the argument.
     */
    public static SessionFileRow copy(SessionFileRow row, String id, String name, String subtitle, ImageVector icon, DrawableResource fileTypeIcon, LibraryRowStyle style, CloudFileModel file, int mask, Object marker) {
        String copiedName;
        String copiedSubtitle;
        ImageVector copiedIcon;
        DrawableResource copiedFileTypeIcon;
        LibraryRowStyle copiedStyle;
        String copiedId = id;
        if ((mask & 1) != 0) {
            copiedId = row.id;
        }
        if ((mask & 2) != 0) {
            copiedName = row.name;
        } else {
            copiedName = name;
        }
        if ((mask & 4) != 0) {
            copiedSubtitle = row.subtitle;
        } else {
            copiedSubtitle = subtitle;
        }
        if ((mask & 8) != 0) {
            copiedIcon = row.icon;
        } else {
            copiedIcon = icon;
        }
        if ((mask & 16) != 0) {
            copiedFileTypeIcon = row.fileTypeIcon;
        } else {
            copiedFileTypeIcon = fileTypeIcon;
        }
        if ((mask & 32) != 0) {
            copiedStyle = row.style;
        } else {
            copiedStyle = style;
        }
        CloudFileModel fileModel;
        if ((mask & 64) != 0) {
            fileModel = row.file;
        } else {
            fileModel = file;
        }
        // Routes through the instance copy so the same non-null checks apply to the merged values.
        return row.copy(copiedId, copiedName, copiedSubtitle, copiedIcon, copiedFileTypeIcon, copiedStyle, fileModel);
    }

    /**
     * Repeats the constructor's null checks before building the new row; the current instance is
     * left unchanged.
     */
    public final SessionFileRow copy(String id, String name, String subtitle, ImageVector icon,
            DrawableResource fileTypeIcon, LibraryRowStyle style, CloudFileModel file) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(file, "file");
        return new SessionFileRow(id, name, subtitle, icon, fileTypeIcon, style, file);
    }

    public final CloudFileModel getFile() {
        return this.file;
    }

    public final DrawableResource getFileTypeIcon() {
        return this.fileTypeIcon;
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

    public final LibraryRowStyle getStyle() {
        return this.style;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public int hashCode() {
        // Each field is folded in with multiplier 31; a null fileTypeIcon contributes 0, so
        // hashing does not fail on it.
        int hashCode = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.icon.hashCode()) * 31;
        DrawableResource drawableResource = this.fileTypeIcon;
        return ((((hashCode + (drawableResource == null ? 0 : drawableResource.hashCode())) * 31) + this.style.hashCode()) * 31) + this.file.hashCode();
    }

    /**
     * The text form labels the row LibraryFileRow and lists all seven fields in declaration order.
     */
    public String toString() {
        String id = this.id;
        String name = this.name;
        String subtitle = this.subtitle;
        ImageVector imageVector = this.icon;
        DrawableResource drawableResource = this.fileTypeIcon;
        LibraryRowStyle libraryRowStyle = this.style;
        CloudFileModel cloudFileModel = this.file;
        return "LibraryFileRow(id=" + id + ", name=" + name + ", subtitle=" + subtitle + ", icon=" + imageVector + ", fileTypeIcon=" + drawableResource + ", style=" + libraryRowStyle + ", file=" + cloudFileModel + ")";
    }

    /**
     * Identity shortcut first, then a type check, so an instance of any other class is never
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionFileRow)) {
            return false;
        }
        SessionFileRow sessionFileRow = (SessionFileRow) other;
        // style is compared by reference while the other fields use null-safe equals, so a null
        // fileTypeIcon equals only another null.
        if (!Intrinsics.areEqual(this.id, sessionFileRow.id) || !Intrinsics.areEqual(this.name, sessionFileRow.name) || !Intrinsics.areEqual(this.subtitle, sessionFileRow.subtitle) || !Intrinsics.areEqual(this.icon, sessionFileRow.icon) || !Intrinsics.areEqual(this.fileTypeIcon, sessionFileRow.fileTypeIcon) || this.style != sessionFileRow.style || !Intrinsics.areEqual(this.file, sessionFileRow.file)) {
            return false;
        }
        return true;
    }
}
