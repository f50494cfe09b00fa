/*
 * Immutable value that pairs a frame's action and kind with a renew-alive-window flag, an optional
 * parsed control message and an optional raw top-level JSON object. Equality, hashing and the text
 * form cover all five fields in declaration order.
 */
package newhome;

import cn.evterel.app.foundation.sse.FrameAction;
import cn.evterel.app.foundation.sse.FrameKind;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

/**
 * Classification of one frame together with its parsed message and raw top-level object.
 */
public final class FrameClassification {

    public final FrameAction action;

    public final boolean renewAliveWindow;

    public final FrameKind kind;

    public final ControlMessage message;

    public final JsonObject rawTopLevel;

    /**
     * Action and kind are null-checked before any field is assigned. Message and rawTopLevel may
     * be null, and equals and hashCode below handle that case.
     */
    public FrameClassification(FrameAction frameAction, boolean renewAliveWindow, FrameKind frameKind, ControlMessage frameMessage, JsonObject rawTopLevel) {
        Intrinsics.checkNotNullParameter(frameAction, "action");
        Intrinsics.checkNotNullParameter(frameKind, "kind");
        this.action = frameAction;
        this.renewAliveWindow = renewAliveWindow;
        this.kind = frameKind;
        this.message = frameMessage;
        this.rawTopLevel = rawTopLevel;
    }

    public final FrameAction getAction() {
        return this.action;
    }

    public final FrameKind getKind() {
        return this.kind;
    }

    public final ControlMessage getMessage() {
        return this.message;
    }

    public final JsonObject getRawTopLevel() {
        return this.rawTopLevel;
    }

    public final boolean isRenewAliveWindow() {
        return this.renewAliveWindow;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameClassification)) {
            return false;
        }
        FrameClassification frameClassification = (FrameClassification) obj;
        // Action and kind are compared with != (reference identity). The nullable message and raw
        // object go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.action != frameClassification.action) {
            return false;
        }
        if (this.renewAliveWindow != frameClassification.renewAliveWindow) {
            return false;
        }
        if (this.kind != frameClassification.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, frameClassification.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.rawTopLevel, frameClassification.rawTopLevel);
    }

    public int hashCode() {
        // This folds the fields with multiplier 31 in the same order as equals. Each partial sum
        // is multiplied by 31 before the next field is added, so swapping two fields' values
        // changes the hash.
        int result = ((((this.action.hashCode() * 31) + Boolean.hashCode(this.renewAliveWindow)) * 31) + this.kind.hashCode()) * 31;
        ControlMessage frameMessage = this.message;
        int rawTopLevelHash = 0;
        // A null message or raw object contributes 0. Two instances with null in the same slots
        // therefore hash alike, which is consistent with equals.
        int messageResult = (result + (frameMessage == null ? 0 : frameMessage.hashCode())) * 31;
        JsonObject rawTopLevel = this.rawTopLevel;
        if (rawTopLevel != null) {
            rawTopLevelHash = rawTopLevel.hashCode();
        }
        return messageResult + rawTopLevelHash;
    }

    public String toString() {
        return "FrameClassification(action=" + this.action + ", renewAliveWindow=" + this.renewAliveWindow + ", kind=" + this.kind + ", message=" + this.message + ", rawTopLevel=" + this.rawTopLevel + ")";
    }

    // Arguments whose bit is set in mask are replaced by null.
    public FrameClassification(FrameAction frameAction, boolean renewAliveWindow, FrameKind frameKind, ControlMessage frameMessage, JsonObject rawTopLevel, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 16 are tested; they match the fourth and fifth parameters. Action, flag
        // and kind always pass through. For example, mask 24 yields a null message and a null raw
        // object, while mask 8 keeps rawTopLevel.
        this(frameAction, renewAliveWindow, frameKind, (mask & 8) != 0 ? null : frameMessage, (mask & 16) != 0 ? null : rawTopLevel);
    }
}
