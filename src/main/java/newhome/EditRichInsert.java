/*
 * Immutable value holding an optional chip, required text and an optional rich input parameter,
 * with value-based equals, hashCode and toString, and copy helpers for changing single fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditRichInsert {
    public final EditChip chip;
    public final String text;
    public final RichInputParam param;

    /**
     * Each set mask bit keeps the current field instead of the argument: 1 for chip, 2 for text, 4
     * for param. Example: mask 5 with text "x" returns a copy in which only the text changes to
     * "x".
     */
    public static EditRichInsert copy$default(EditRichInsert insert, EditChip chip, String text, RichInputParam param, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chip = insert.chip;
        }
        if ((mask & 2) != 0) {
            text = insert.text;
        }
        if ((mask & 4) != 0) {
            param = insert.param;
        }
        return insert.copy(chip, text, param);
    }

    public final EditRichInsert copy(EditChip chip, String text, RichInputParam param) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new EditRichInsert(chip, text, param);
    }

    public final EditChip getChip() {
        return this.chip;
    }

    public final RichInputParam getParam() {
        return this.param;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditRichInsert)) {
            return false;
        }
        EditRichInsert other = (EditRichInsert) o;
        if (!Intrinsics.areEqual(this.chip, other.chip) || !Intrinsics.areEqual(this.text, other.text) || !Intrinsics.areEqual(this.param, other.param)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EditChip editChip = this.chip;
        // A null chip or param counts as 0, so values with absent parts still hash consistently
        // with equals.
        int result = (editChip == null ? 0 : editChip.hashCode()) * 31;
        int hashCode = this.text.hashCode();
        RichInputParam richInputParam = this.param;
        return ((result + hashCode) * 31) + (richInputParam != null ? richInputParam.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditRichInsert(chip=" + this.chip + ", text=" + this.text + ", param=" + this.param + ")";
    }

    public EditRichInsert(EditChip chip, String text, RichInputParam param) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.chip = chip;
        this.text = text;
        this.param = param;
    }

    /**
     * Here a set bit replaces the argument with the default instead: null chip, empty text, null
     * param. For example, mask 2 builds an insert with empty text and the given chip and param.
     */
    public EditRichInsert(EditChip editChip, String str, RichInputParam richInputParam, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : editChip, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? null : richInputParam);
    }
}
