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
    /**
     * Keyed by item title, as isItemSelected looks items up by getTitle().
     */
    public final Map selectedItems;
    public final Pair selectionRange;

    /**
     * A set mask bit keeps the current value: 1 dataList, 2 selectedItems, 4 isAllSelected, 8
     * isSelectState, 16 isShowCheckBox, 32 selectionRange. E.g. mask 3 keeps list and map and
     * takes all passed flags and range.
     */
    public static MultiSelectState copy$default(MultiSelectState multiSelectState, List list, Map map, boolean z, boolean z2, boolean z3, Pair pair, int i,
                                                Object obj) {
        if ((i & 1) != 0) {
            list = multiSelectState.dataList;
        }
        if ((i & 2) != 0) {
            map = multiSelectState.selectedItems;
        }
        if ((i & 4) != 0) {
            z = multiSelectState.isAllSelected;
        }
        if ((i & 8) != 0) {
            z2 = multiSelectState.isSelectState;
        }
        if ((i & 16) != 0) {
            z3 = multiSelectState.isShowCheckBox;
        }
        if ((i & 32) != 0) {
            pair = multiSelectState.selectionRange;
        }
        return multiSelectState.copy(list, map, z, z2, z3, pair); }

    public final MultiSelectState copy(List list, Map map, boolean z, boolean z2, boolean z3,
                                       Pair pair) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(map, "selectedItems");
        Intrinsics.checkNotNullParameter(pair, "selectionRange");
        return new MultiSelectState(list, map, z, z2, z3, pair); }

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
     * Selection is keyed by title, so two items with the same title share one selection state.
     */
    public final boolean isItemSelected(Titled titled) {
        Intrinsics.checkNotNullParameter(titled, "item");
        return this.selectedItems.containsKey(titled.getTitle()); }

    /**
     * Checks the number of selected entries against selectionRange, not against the size of
     * dataList.
     */
    public final boolean isSelectionComplete() {
        return PairRanges.isInWrappedRange(this.selectionRange, this.selectedItems.size()); }

    /**
     * Calls hashCode on dataList, selectedItems and selectionRange with no null guard, so those
     * fields must never be null.
     */
    public int hashCode() {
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

    public MultiSelectState(List list, Map map, boolean z, boolean z2, boolean z3, Pair pair) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(map, "selectedItems");
        Intrinsics.checkNotNullParameter(pair, "selectionRange");
        this.dataList = list;
        this.selectedItems = map;
        this.isAllSelected = z;
        this.isSelectState = z2;
        this.isShowCheckBox = z3;
        this.selectionRange = pair;
    }

    // Fields whose bit is set in the mask take their defaults: empty list and map, not selected, check boxes shown, full range
    public MultiSelectState(List list, Map map, boolean z, boolean z2, boolean z3, Pair pair, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // E.g. mask 48 keeps the passed list, map and first two flags, shows check boxes and uses
        // range 0 to Integer.MAX_VALUE.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, (i & 4) != 0 ? false : z,
                (i & 8) != 0 ? false : z2, (i & 16) != 0 ? true : z3,
                (i & 32) != 0 ? kotlin.TuplesKt.to(Integer.valueOf(0), Integer.valueOf(Integer.MAX_VALUE)) : pair);
    }
}
