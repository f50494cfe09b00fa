/*
 * Immutable value holding a title, optional content, a sheet action and a target. Title, action
 * and target must be non-null at construction, while content may be null. equals and hashCode
 * compare all four fields, so two requests with the same values are interchangeable as map or set
 * keys.
 */
package newhome;

import cn.evterel.app.feature.left.side.LeftSideSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class LeftSideConfirmRequest {
    public final String title;
    /**
     * The only nullable field; hashCode treats null as 0 and equals matches null to null.
     */
    public final String content;
    public final LeftSideSheetAction action;
    public final SheetTarget target;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideConfirmRequest)) {
            return false;
        }
        LeftSideConfirmRequest leftSideConfirmRequest = (LeftSideConfirmRequest) other;
        // action is compared by reference with ==, the other fields by null-safe equals.
        return Intrinsics.areEqual(this.title, leftSideConfirmRequest.title) && Intrinsics.areEqual(this.content, leftSideConfirmRequest.content) && this.action == leftSideConfirmRequest.action && Intrinsics.areEqual(this.target, leftSideConfirmRequest.target);
    }

    public int hashCode() {
        int iHashCode = this.title.hashCode() * 31;
        String str = this.content;
        return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.action.hashCode()) * 31) + this.target.hashCode();
    }

    public String toString() {
        return "LeftSideConfirmRequest(title=" + this.title + ", content=" + this.content + ", action=" + this.action + ", target=" + this.target + ")";
    }

    public LeftSideConfirmRequest(String title, String str, LeftSideSheetAction action, SheetTarget target) {
        // Null title, action or target is rejected here, which lets hashCode call their hashCode
        // without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(target, "target");
        this.title = title;
        this.content = str;
        this.action = action;
        this.target = target;
    }

    public final LeftSideSheetAction getAction() {
        return this.action;
    }

    public final String getContent() {
        return this.content;
    }

    public final SheetTarget getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }
}
