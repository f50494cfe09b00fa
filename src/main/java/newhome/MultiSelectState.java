/*
 * Immutable snapshot of a list's multi-select UI state: the data list, selected items keyed by
 * title, flags for select-all, select mode and check-box visibility, and a pair giving the
 * selection range. Every change produces a new instance through copy or copy$default, and equals
 * and hashCode cover all six fields, so two snapshots with equal contents compare equal.
 */
package newhome;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectState {
    public final List dataList;
    public final boolean isAllSelected;
    public final boolean isSelectState;
    public final boolean isShowCheckBox;
    public final Map selectedItems;
    public final Pair selectionRange;

    /**
     * Each mask bit keeps the original's field instead of the argument: 1 dataList, 2
     * selectedItems, 4 isAllSelected, 8 isSelectState, 16 isShowCheckBox, 32 selectionRange. For
     * example mask 58 takes only dataList and isAllSelected from the arguments. The trailing
     * Object is not read.
     */
    public static MultiSelectState copy$default(MultiSelectState multiSelectState, List dataList, Map selectedItems, boolean isAllSelected, boolean isSelectState, boolean isShowCheckBox, Pair selectionRange, int mask,
                                                Object obj) {
        if ((mask & 1) != 0) {
            dataList = multiSelectState.dataList;
        }
        if ((mask & 2) != 0) {
            selectedItems = multiSelectState.selectedItems;
        }
        if ((mask & 4) != 0) {
            isAllSelected = multiSelectState.isAllSelected;
        }
        if ((mask & 8) != 0) {
            isSelectState = multiSelectState.isSelectState;
        }
        if ((mask & 16) != 0) {
            isShowCheckBox = multiSelectState.isShowCheckBox;
        }
        if ((mask & 32) != 0) {
            selectionRange = multiSelectState.selectionRange;
        }
        return multiSelectState.copy(dataList, selectedItems, isAllSelected, isSelectState, isShowCheckBox, selectionRange); }

    /**
     * The three reference arguments must be non-null; Intrinsics throws before any instance is
     * built.
     */
    public final MultiSelectState copy(List dataList, Map selectedItems, boolean isAllSelected, boolean isSelectState, boolean isShowCheckBox,
                                       Pair selectionRange) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(selectionRange, "selectionRange");
        return new MultiSelectState(dataList, selectedItems, isAllSelected, isSelectState, isShowCheckBox, selectionRange); }

    public final List getDataList() {
        return this.dataList; }

    public final Map getSelectedItems() {
        return this.selectedItems; }

    public final Pair getSelectionRange() {
        return this.selectionRange; }

    public boolean equals(Object object) {
        if (this == object) {
            return true; }
        if (!(object instanceof MultiSelectState)) {
            return false; }
        MultiSelectState multiSelectState = (MultiSelectState)object;
        // Collections compare by content through their own equals, so two states holding different
        // list instances with the same elements are equal.
        if (!Intrinsics.areEqual(this.dataList, multiSelectState.dataList)) {
            return false; }
        if (!Intrinsics.areEqual(this.selectedItems, multiSelectState.selectedItems)) {
            return false; }
        if (this.isAllSelected != multiSelectState.isAllSelected) {
            return false; }
        if (this.isSelectState != multiSelectState.isSelectState) {
            return false; }
        if (this.isShowCheckBox != multiSelectState.isShowCheckBox) {
            return false; }
        if (!Intrinsics.areEqual(this.selectionRange, multiSelectState.selectionRange)) {
            return false; }
        return true;
    }

    public final boolean isAllSelectedNow() {
        return this.isAllSelected; }

    /**
     * Looks up by the item's title, so two items with the same title share one selection entry.
     */
    public final boolean isItemSelected(Titled titled) {
        Intrinsics.checkNotNullParameter(titled, "item");
        return this.selectedItems.containsKey(titled.getTitle()); }

    public final boolean isSelectionComplete() {
        // Passes the number of selected entries, not the data list size, to
        // PairRanges.isInWrappedRange together with selectionRange.
        return PairRanges.isInWrappedRange(this.selectionRange, this.selectedItems.size()); }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; all six values are folded with
        // the multiplier 31 in the same order equals checks them.
        return ((((this.dataList.hashCode() * 31 + this.selectedItems.hashCode()) * 31 + Boolean.hashCode(this.isAllSelected)) * 31
                + Boolean.hashCode(this.isSelectState)) * 31 + Boolean.hashCode(this.isShowCheckBox)) * 31 + this.selectionRange.hashCode();
    }

    public final boolean isShowCheckBoxEnabled() {
        return this.isShowCheckBox; }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MultiSelectState(dataList=");
        stringBuilder.append(this.dataList);
        stringBuilder.append(", selectedItems=");
        stringBuilder.append(this.selectedItems);
        stringBuilder.append(", isAllSelected=");
        stringBuilder.append(this.isAllSelected);
        stringBuilder.append(", isSelectState=");
        stringBuilder.append(this.isSelectState);
        stringBuilder.append(", isShowCheckBox=");
        stringBuilder.append(this.isShowCheckBox);
        stringBuilder.append(", selectionRange=");
        stringBuilder.append(this.selectionRange);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The list and map are kept by reference as passed, so later changes to the caller's
     * collections show through this snapshot.
     */
    public MultiSelectState(List dataList, Map selectedItems, boolean isAllSelected, boolean isSelectState, boolean isShowCheckBox, Pair selectionRange) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(selectionRange, "selectionRange");
        this.dataList = dataList;
        this.selectedItems = selectedItems;
        this.isAllSelected = isAllSelected;
        this.isSelectState = isSelectState;
        this.isShowCheckBox = isShowCheckBox;
        this.selectionRange = selectionRange;
    }

    // Fields whose bit is set in the mask take their defaults: empty dataList and selectedItems, not selected, check boxes shown, full range
    public MultiSelectState(List dataList, Map selectedItems, boolean isAllSelected, boolean isSelectState, boolean isShowCheckBox, Pair selectionRange, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // E.g. mask 48 keeps the passed dataList, selectedItems and first two flags, shows check boxes and uses
        // range 0 to Integer.MAX_VALUE.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : dataList, (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : selectedItems, (mask & 4) != 0 ? false : isAllSelected,
                (mask & 8) != 0 ? false : isSelectState, (mask & 16) != 0 ? true : isShowCheckBox,
                (mask & 32) != 0 ? kotlin.TuplesKt.to(Integer.valueOf(0), Integer.valueOf(Integer.MAX_VALUE)) : selectionRange);
    }
}
