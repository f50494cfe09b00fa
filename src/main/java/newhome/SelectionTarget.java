/*
 * Pairs a SelectionItem with a DropTarget as an immutable value whose equality, hash and text form
 * are all built from those two fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionTarget {

    public final SelectionItem item;

    public final DropTarget target;

    /**
     * Both arguments are checked for null up front, so hashCode and the getters can rely on
     * non-null fields.
     */
    public SelectionTarget(SelectionItem item, DropTarget target) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(target, "target");
        this.item = item;
        this.target = target;
    }

    public final SelectionItem getItem() {
        return this.item;
    }

    public final DropTarget getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionTarget)) {
            return false;
        }
        SelectionTarget selectionTarget = (SelectionTarget) obj;
        if (!Intrinsics.areEqual(this.item, selectionTarget.item)) {
            return false;
        }
        return Intrinsics.areEqual(this.target, selectionTarget.target);
    }

    @Override
    public int hashCode() {
        // Example: an item hash of 2 and a target hash of 5 give 2 * 31 + 5 = 67.
        return (this.item.hashCode() * 31) + this.target.hashCode();
    }

    @Override
    public String toString() {
        SelectionItem selectionItem = this.item;
        DropTarget dropTarget = this.target;
        return "SelectionTarget(item=" + selectionItem + ", target=" + dropTarget + ")";
    }
}
