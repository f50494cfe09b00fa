/*
 * Immutable value for a toast: an optional icon, required text and optional style, with Kotlin
 * data-class equality, hashing and toString over all three. The five-argument constructor is the
 * Kotlin default-argument entry point and, like the two-argument one, passes through to the
 * three-argument constructor, which alone sets the fields.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;

import cn.evterel.app.feature.edit.ui.design.EditToastStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderToastData {
    public final ImageVector icon;
    public final String text;
    public final EditToastStyle toastStyle;

    /** How long a toast stays up (the cloud project selector's timer). */
    public static final long VISIBLE_DURATION_MS = 3_000L;

    /** An icon toast, no style (Kotlin callers' two-argument form). */
    public CreateFolderToastData(ImageVector imageVector, String text) {
        this(imageVector, text, null);
    }

    /**
     * Bit 4 of mask marks the third argument as omitted: mask 4 gives a null style whatever
     * editToastStyle holds, and mask 0 keeps it. The marker argument is ignored.
     */
    public CreateFolderToastData(ImageVector imageVector, String str, EditToastStyle editToastStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(imageVector, str, (mask & 4) != 0 ? null : editToastStyle);
    }

    public CreateFolderToastData(ImageVector imageVector, String text, EditToastStyle editToastStyle) {
        // Only text is checked; a null icon or style is allowed, and equals and hashCode handle
        // it.
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = imageVector;
        this.text = text;
        this.toastStyle = editToastStyle;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    public final EditToastStyle getToastStyle() {
        return this.toastStyle;
    }

    /** The style under the name the cloud project selector reads. */
    public final EditToastStyle getStyle() {
        return this.toastStyle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFolderToastData)) {
            return false;
        }
        CreateFolderToastData that = (CreateFolderToastData) other;
        // icon and text are compared with null-safe equals, style by reference.
        if (!Intrinsics.areEqual(this.icon, that.icon) || !Intrinsics.areEqual(this.text, that.text) || this.toastStyle != that.toastStyle) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int styleHash;
        ImageVector imageVector = this.icon;
        // Standard 31-multiplier combination in field order; a null icon or style adds 0.
        int result = (((imageVector == null ? 0 : imageVector.hashCode()) * 31) + this.text.hashCode()) * 31;
        EditToastStyle editToastStyle = this.toastStyle;
        if (editToastStyle != null) {
            styleHash = editToastStyle.hashCode();
        } else {
            styleHash = 0;
        }
        return result + styleHash;
    }

    public String toString() {
        return "CreateFolderToastData(icon=" + this.icon + ", text=" + this.text + ", toastStyle=" + this.toastStyle + ")";
    }
}
