/*
 * Immutable value record of one share platform event: request id, stage, outcome, and an optional
 * error code. The first three are checked for null at construction, while errorCode may be null.
 * equals, hashCode and toString all cover the four fields, so two events with equal values behave
 * the same as map keys or in sets. The synthetic constructor supports calls that omit errorCode.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareOutcome;
import cn.evterel.app.feature.common.share.platform.ShareStage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharePlatformEvent {
    public final String errorCode;
    public final ShareOutcome outcome;
    public final String requestId;
    public final ShareStage stage;

    public SharePlatformEvent(String requestId, ShareStage stage, ShareOutcome outcome, String errorCode) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.requestId = requestId;
        this.stage = stage;
        this.outcome = outcome;
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final ShareOutcome getOutcome() {
        return this.outcome;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final ShareStage getStage() {
        return this.stage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePlatformEvent)) {
            return false;
        }
        SharePlatformEvent that = (SharePlatformEvent) other;
        // Stage and outcome are compared by identity, which matches value equality for enum
        // constants.
        if (!Intrinsics.areEqual(this.requestId, that.requestId) || this.stage != that.stage || this.outcome != that.outcome) {
            return false;
        }
        String thisErrorCode = this.errorCode;
        String thatErrorCode = that.errorCode;
        // Two null error codes count as equal; a null and a non-null code do not.
        return thisErrorCode == null ? thatErrorCode == null : Intrinsics.areEqual(thisErrorCode, thatErrorCode);
    }

    @Override
    public int hashCode() {
        // A null errorCode adds 0. Example: with hashes requestId 1, stage 2, outcome 3 and a null
        // code, the result is ((1*31+2)*31+3)*31 = 31806.
        int result = ((((this.requestId.hashCode() * 31) + this.stage.hashCode()) * 31) + this.outcome.hashCode()) * 31;
        String errorCode = this.errorCode;
        return result + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public String toString() {
        String requestId = this.requestId;
        ShareStage shareStage = this.stage;
        ShareOutcome shareOutcome = this.outcome;
        String errorCode = this.errorCode;
        // A null errorCode is printed as "errorCode=null".
        return "SharePlatformEvent(requestId=" + requestId + ", stage=" + shareStage + ", outcome=" + shareOutcome + ", errorCode=" + errorCode + ")";
    }

    /**
     * Bit 3 (value 8) of mask marks errorCode as omitted; it then defaults to null.
     */
    public /* synthetic */ SharePlatformEvent(String requestId, ShareStage stage, ShareOutcome outcome, String errorCode, int mask, DefaultConstructorMarker marker) {
        this(requestId, stage, outcome, (mask & 8) != 0 ? null : errorCode);
    }
}
