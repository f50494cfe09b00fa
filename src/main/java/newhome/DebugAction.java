/*
 * Immutable value holding a debug label, an optional WebAppStatusAction and two frame strings,
 * with value-based equality, hashing and a toString that lists all four fields.
 */
package newhome;

import cn.evterel.app.feature.webapp.data.WebAppStatusAction;
import kotlin.jvm.internal.Intrinsics;

public final class DebugAction {
    public final WebAppStatusAction apiAction;
    public final String frameAction;
    public final String frameStatus;
    public final String label;

    /**
     * label, frameAction and frameStatus must be non-null or checkNotNullParameter throws;
     * apiAction may be null.
     */
    public DebugAction(String label, WebAppStatusAction apiAction, String frameAction, String frameStatus) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(frameAction, "frameAction");
        Intrinsics.checkNotNullParameter(frameStatus, "frameStatus");
        this.label = label;
        this.apiAction = apiAction;
        this.frameAction = frameAction;
        this.frameStatus = frameStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugAction)) {
            return false;
        }
        DebugAction other = (DebugAction) obj;
        // apiAction is compared by reference and the three strings by equals, so two instances are
        // equal only when all four fields match.
        if (!Intrinsics.areEqual(this.label, other.label) || this.apiAction != other.apiAction || !Intrinsics.areEqual(this.frameAction, other.frameAction) || !Intrinsics.areEqual(this.frameStatus, other.frameStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor order with the multiplier 31 and counts a null
        // apiAction as 0, so equal instances always get equal hashes.
        int result = this.label.hashCode() * 31;
        WebAppStatusAction apiAction = this.apiAction;
        return ((((result + (apiAction == null ? 0 : apiAction.hashCode())) * 31) + this.frameAction.hashCode()) * 31) + this.frameStatus.hashCode();
    }

    @Override
    public String toString() {
        String label = this.label;
        WebAppStatusAction apiAction = this.apiAction;
        String frameAction = this.frameAction;
        String frameStatus = this.frameStatus;
        return "DebugAction(label=" + label + ", apiAction=" + apiAction + ", frameAction=" + frameAction + ", frameStatus=" + frameStatus + ")";
    }
}
