/*
 * Immutable UI state for editing an enterprise member's name: the text typed so far and an
 * optional error message. It has Kotlin data-class style members: copy, a defaults-aware copy
 * helper, equality over both fields and a length label for the input.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberNameEditUiState {
    public final String error;
    /**
     * Never null, because both constructors pass a non-null value; error may be null, meaning no
     * error is shown.
     */
    public final String input;
    
    public EnterpriseMemberNameEditUiState(String input, String error) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.error = error;
    }

    /**
     * Each bit of n that is set keeps the current field instead of the passed value. Bit 1 keeps
     * input and bit 2 keeps error. For example, mask 2 with s = "Bob" returns a state with input
     * "Bob" and the old error. The last parameter is ignored.
     */
    public static EnterpriseMemberNameEditUiState copyWithDefaults(EnterpriseMemberNameEditUiState enterpriseMemberNameEditUiState, String s, String s2, int n, Object object) {
        String s3 = s;
        if ((n & 1) != 0) {
            s3 = enterpriseMemberNameEditUiState.input;
        }
        if ((n &= 2) != 0) {
            s2 = enterpriseMemberNameEditUiState.error;
        }
        return enterpriseMemberNameEditUiState.copy(s3, s2);
    }

    /**
     * Appends "/20" to the length reported by CodePointText.codePointLength, e.g. 5 gives "5/20".
     */
    public final String getLengthLabel() {
        String s="/20";
        return CodePointText.codePointLength(this.input) + s;
    }

    /**
     * The input must be non-null; the error may be null.
     */
    public final EnterpriseMemberNameEditUiState copy(String input, String str) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new EnterpriseMemberNameEditUiState(input, str);
    }

    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof EnterpriseMemberNameEditUiState)) {
            return false;
        }
        EnterpriseMemberNameEditUiState other = (EnterpriseMemberNameEditUiState)o1;
        return !Intrinsics.areEqual(this.input, other.input) ? false : Intrinsics.areEqual(this.error, other.error);
    }

    public final String getError() {
        return this.error;
    }

    public final String getInput() {
        return this.input;
    }

    /**
     * Follows the form input hash * 31 + error hash, with a null error counting as 0. For example,
     * empty input and a null error give 0.
     */
    public int hashCode() {
        int result = this.input.hashCode();
        if (this.error == null) {
            return result * 0x1F;
        }
        String error = this.error;
        return result * 0x1F + error.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnterpriseMemberNameEditUiState(input=");
        sb.append(this.input);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask bit 1 replaces input with "" and bit 2 replaces error with null. So mask 3 yields the
     * blank starting state.
     */
    public EnterpriseMemberNameEditUiState(String input, String error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : input, (mask & 2) != 0 ? null : error);
    }
}
