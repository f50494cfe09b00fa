/*
 * Immutable value pairing an optional error code and optional sub-error code with two flags,
 * hasOriginResult and isSpeechQualityProblem. The constructor takes the two codes before the two
 * flags. equals, hashCode and toString cover all four fields, so two instances built from the same
 * arguments compare equal and hash alike.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class AsrErrorDiagnostic {
    /**
     * Nullable: a missing code is stored as null, which equals only another null and hashes to 0.
     */
    public final Integer errorCode;
    public final boolean hasOriginResult;
    public final boolean isSpeechQualityProblem;
    public final Integer subErrorCode;

    public AsrErrorDiagnostic(Integer errorCode, Integer subErrorCode, boolean hasOriginResult, boolean isSpeechQualityProblem) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.hasOriginResult = hasOriginResult;
        this.isSpeechQualityProblem = isSpeechQualityProblem;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final boolean getHasOriginResult() {
        return this.hasOriginResult;
    }

    public final Integer getSubErrorCode() {
        return this.subErrorCode;
    }

    public final boolean isSpeechQualityProblem() {
        return this.isSpeechQualityProblem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsrErrorDiagnostic)) {
            return false;
        }
        AsrErrorDiagnostic asrErrorDiagnostic = (AsrErrorDiagnostic) other;
        // Intrinsics.areEqual compares the boxed codes by value and treats two nulls as equal, so
        // codes held in different Integer objects still match.
        if (!Intrinsics.areEqual(this.errorCode, asrErrorDiagnostic.errorCode) || !Intrinsics.areEqual(this.subErrorCode, asrErrorDiagnostic.subErrorCode) || this.hasOriginResult != asrErrorDiagnostic.hasOriginResult || this.isSpeechQualityProblem != asrErrorDiagnostic.isSpeechQualityProblem) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer errorCode = this.errorCode;
        // Each field is folded into a running total multiplied by 31; for example errorCode 2 and
        // a null subErrorCode give (2*31+0)*31 before the two flag hashes are added.
        int result = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        Integer subErrorCode = this.subErrorCode;
        return ((((result + (subErrorCode != null ? subErrorCode.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasOriginResult)) * 31) + Boolean.hashCode(this.isSpeechQualityProblem);
    }

    @Override
    public String toString() {
        Integer errorCode = this.errorCode;
        Integer subErrorCode = this.subErrorCode;
        boolean hasOriginResult = this.hasOriginResult;
        boolean isSpeechQualityProblem = this.isSpeechQualityProblem;
        return "AsrErrorDiagnostic(errorCode=" + errorCode + ", subErrorCode=" + subErrorCode + ", hasOriginResult=" + hasOriginResult + ", isSpeechQualityProblem=" + isSpeechQualityProblem + ")";
    }
}
