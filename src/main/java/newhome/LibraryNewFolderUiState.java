/*
 * Holds an immutable state for naming a new folder: the entered name, whether a submit is in
 * progress, an optional error, the maximum name length and an isAppName flag. Changes are made by
 * copying through copyWith. The masked constructor and copyWith$default mirror Kotlin default
 * arguments, where each set mask bit picks a fallback. equals, hashCode and toString cover all
 * five fields.
 */
package newhome;

import cn.evterel.app.feature.left.side.library.LibraryNewFolderError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryNewFolderUiState {

    public final String name;
    public final boolean isSubmitting;
    public final LibraryNewFolderError error;
    public final int maxLength;
    public final boolean isAppName;

    public LibraryNewFolderUiState(String s, boolean flag, LibraryNewFolderError cloudnativelibrarynewfoldererror, int i, boolean flag1) {
        // name must not be null, while error may be null.
        Intrinsics.checkNotNullParameter(s, "name");
        this.name = s;
        this.isSubmitting = flag;
        this.error = cloudnativelibrarynewfoldererror;
        this.maxLength = i;
        this.isAppName = flag1;
    }

    /**
     * Kotlin default-argument constructor. Bits 2, 4, 8 and 16 of j replace isSubmitting with
     * false, error with null, maxLength with 50 and isAppName with false, and name has no default.
     * For example, j = 12 keeps flag and flag1 but uses a null error and a length of 50.
     */
    public LibraryNewFolderUiState(String s, boolean flag, LibraryNewFolderError cloudnativelibrarynewfoldererror, int i, boolean flag1, int j, DefaultConstructorMarker defaultconstructormarker) {
        this(s, (j & 2) != 0 ? false : flag, (j & 4) != 0 ? null : cloudnativelibrarynewfoldererror, (j & 8) != 0 ? 50 : i, (j & 16) != 0 ? false : flag1);
    }

    public final String getName() {
        return this.name;
    }

    public final LibraryNewFolderError getError() {
        return this.error;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final boolean isAppName() {
        return this.isAppName;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    // bits in mask select which arguments fall back to the current values
    public static LibraryNewFolderUiState copyWith$default(LibraryNewFolderUiState state, String s, boolean flag, LibraryNewFolderError cloudnativelibrarynewfoldererror, int i, boolean flag1, int mask, Object object) {
        // For example, mask 30 keeps every current field except the name, so only s is taken from
        // the arguments.
        return state.copyWith((mask & 1) != 0 ? state.name : s, (mask & 2) != 0 ? state.isSubmitting : flag, (mask & 4) != 0 ? state.error : cloudnativelibrarynewfoldererror, (mask & 8) != 0 ? state.maxLength : i, (mask & 16) != 0 ? state.isAppName : flag1);
    }

    /**
     * Builds a new instance every time and leaves the receiver unchanged.
     */
    public final LibraryNewFolderUiState copyWith(String s, boolean flag, LibraryNewFolderError cloudnativelibrarynewfoldererror, int i, boolean flag1) {
        Intrinsics.checkNotNullParameter(s, "name");
        return new LibraryNewFolderUiState(s, flag, cloudnativelibrarynewfoldererror, i, flag1);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LibraryNewFolderUiState)) {
            return false;
        } else {
            LibraryNewFolderUiState cloudnativelibrarynewfolderuistate = (LibraryNewFolderUiState) object;

            // Fields are compared in declaration order. name uses value equality, but error is
            // compared with !=, so two errors match only when they are the same object or both
            // null.
            if (!Intrinsics.areEqual(this.name, cloudnativelibrarynewfolderuistate.name)) {
                return false;
            } else if (this.isSubmitting != cloudnativelibrarynewfolderuistate.isSubmitting) {
                return false;
            } else if (this.error != cloudnativelibrarynewfolderuistate.error) {
                return false;
            } else if (this.maxLength != cloudnativelibrarynewfolderuistate.maxLength) {
                return false;
            } else {
                return this.isAppName == cloudnativelibrarynewfolderuistate.isAppName;
            }
        }
    }

    public int hashCode() {
        // Combines all five fields in declaration order with the multiplier 31, and a null error
        // contributes 0.
        int i = (this.name.hashCode() * 31 + Boolean.hashCode(this.isSubmitting)) * 31;
        LibraryNewFolderError cloudnativelibrarynewfoldererror = this.error;

        return ((((i + (cloudnativelibrarynewfoldererror == null ? 0 : cloudnativelibrarynewfoldererror.hashCode())) * 31 + Integer.hashCode(this.maxLength)) * 31) + Boolean.hashCode(this.isAppName));
    }

    public String toString() {
        String s = this.name;
        boolean flag = this.isSubmitting;
        LibraryNewFolderError cloudnativelibrarynewfoldererror = this.error;
        int i = this.maxLength;
        boolean flag1 = this.isAppName;

        return "LibraryNewFolderUiState(name=" + s + ", isSubmitting=" + flag + ", error=" + cloudnativelibrarynewfoldererror + ", maxLength=" + i + ", isAppName=" + flag1 + ")";
    }
}
