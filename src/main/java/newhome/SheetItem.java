/*
 * Immutable pair of a LeftSideSheetAction and its display label, both rejected if null at
 * construction, with value-style equals, hashCode and toString.
 */
package newhome;

import cn.evterel.app.feature.left.side.LeftSideSheetAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * 容器视图中的一条 sheet 项：动作与其显示文字。
 */
public final class SheetItem {

    public final LeftSideSheetAction action;
    public final String label;

    public SheetItem(LeftSideSheetAction action, String label) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = action;
        this.label = label;
    }

    public final LeftSideSheetAction getAction() {
        return action;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SheetItem)) return false;
        SheetItem other = (SheetItem) o;
        // action is compared by reference, while label uses value equality.
        if (this.action != other.action) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Gives action hash * 31 + label hash; both fields are non-null after construction, so no
        // null checks are needed.
        hash += this.action.hashCode() * 31;
        hash += this.label.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        LeftSideSheetAction action = this.action;
        String label = this.label;
        return "SheetItem(action=" + action + ", label=" + label + ")";
    }
}
