/*
 * Immutable state for a rename text field: a nullable mode, the non-null TextFieldValue being
 * edited, a nullable error message and a submitting flag. New states come from copy or
 * copy$default, which keep any unspecified fields from the current state. The mask-taking
 * constructor supplies defaults for omitted arguments, including a field value from
 * TextFieldValues. Equality and hashing cover all four fields, so states that differ only in the
 * selection inside the TextFieldValue are unequal.
 */
package newhome;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import cn.evterel.app.feature.left.side.ui.LeftSideRenameMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeftSideRenameUiState {

    public final LeftSideRenameMode mode;
    public final TextFieldValue fieldValue;
    public final String error;
    public final boolean submitting;

    /**
     * Rejects a null fieldValue through checkNotNullParameter before building; the other arguments
     * may be null.
     */
    public final LeftSideRenameUiState copy(LeftSideRenameMode mode, TextFieldValue fieldValue, String error, boolean submitting) {
        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
        return new LeftSideRenameUiState(mode, fieldValue, error, submitting);
    }

    /**
     * Each set mask bit means the caller omitted that argument, so the current value is kept: bit
     * 1 is mode, 2 fieldValue, 4 error and 8 submitting. For example, mask 13 replaces only
     * fieldValue.
     */
    public static LeftSideRenameUiState copy$default(LeftSideRenameUiState leftSideRenameUiState, LeftSideRenameMode leftSideRenameMode, TextFieldValue textFieldValue, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            leftSideRenameMode = leftSideRenameUiState.mode;
        }
        if ((i & 2) != 0) {
            textFieldValue = leftSideRenameUiState.fieldValue;
        }
        if ((i & 4) != 0) {
            str = leftSideRenameUiState.error;
        }
        if ((i & 8) != 0) {
            z = leftSideRenameUiState.submitting;
        }
        return leftSideRenameUiState.copy(leftSideRenameMode, textFieldValue, str, z);
    }

    /**
     * Uses the same bit layout to fill defaults: an omitted mode or error becomes null, fieldValue
     * comes from TextFieldValues.emptyTextFieldValue() and submitting becomes false.
     */
    public LeftSideRenameUiState(LeftSideRenameMode leftSideRenameMode, TextFieldValue textFieldValue, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : leftSideRenameMode, (i & 2) != 0 ? TextFieldValues.emptyTextFieldValue() : textFieldValue, (i & 4) != 0 ? null : str, (i & 8) != 0 ? false : z);
    }

    public final TextFieldValue getFieldValue() {
        return this.fieldValue;
    }

    public final String getError() {
        return this.error;
    }

    public LeftSideRenameUiState(LeftSideRenameMode mode, TextFieldValue fieldValue, String error, boolean submitting) {
        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
        this.mode = mode;
        this.fieldValue = fieldValue;
        this.error = error;
        this.submitting = submitting;
    }

    public final LeftSideRenameMode getMode() {
        return this.mode;
    }


    public final boolean getSubmitting() {
        return this.submitting;
    }

    /**
     * Returns only the text of the field value, without its selection.
     */
    public final String getText() {
        return this.fieldValue.getText();
    }

    public final int getMaxLength() {
        LeftSideRenameMode leftSideRenameMode = this.mode;
        return leftSideRenameMode instanceof LeftSideRenameMode.Create ? 50 : 50;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideRenameUiState)) {
            return false;
        }
        LeftSideRenameUiState that = (LeftSideRenameUiState) other;
        if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldValue, that.fieldValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }

        return this.submitting == that.submitting;
    }

    @Override
    public int hashCode() {
        LeftSideRenameMode leftSideRenameMode = this.mode;
        int iHashCode = (leftSideRenameMode == null ? 0 : leftSideRenameMode.hashCode()) * 31;
        TextFieldValue textFieldValue = this.fieldValue;
        // Combines the fields with multiplier 31 in declaration order, using 0 for a null mode or
        // error, consistent with equals.
        int hashCode = (((iHashCode + textFieldValue.hashCode()) * 31) + (this.error != null ? this.error.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.submitting) + hashCode;
    }

    @Override
    public String toString() {
        LeftSideRenameMode leftSideRenameMode = this.mode;
        TextFieldValue textFieldValue = this.fieldValue;
        String str = this.error;
        boolean z = this.submitting;
        StringBuilder sbV = new StringBuilder();
        sbV.append("LeftSideRenameUiState(mode=");
        sbV.append(leftSideRenameMode);
        sbV.append(", fieldValue=");
        sbV.append(textFieldValue);
        sbV.append(", error=");
        sbV.append(str);
        sbV.append(", submitting=");
        sbV.append(z);
        sbV.append(")");
        return sbV.toString();
    }
}
