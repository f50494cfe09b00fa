/*
 * Holds picker multi-select state in one MutableStateFlow and exposes it read-only. handleIntent
 * routes each intent to initialize, toggleItem, toggleAll or clearSelection, and each rebuilds the
 * state with copy$default inside a compareAndSet retry loop, so concurrent updates are not
 * overwritten. Selections live in a map keyed by item title, which makes items with equal titles
 * count as one. The toggles work on whatever list and range Initialize last stored.
 */
package cn.evterel.app.feature.common.picker.base.multiselect;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import newhome.MultiSelectState;
import newhome.PairRanges;
import newhome.Titled;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class PickerMultiSelectVM extends ViewModel {
    public static final int $stable = 8;

    public final MutableStateFlow _state;
    public final StateFlow<MultiSelectState> multiSelectState;

    public PickerMultiSelectVM() {
        // Mask 63 sets all six bits, so every field of MultiSelectState takes its default.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(
                new MultiSelectState(null, null, false, false, false, null, 63, null)
        );

        _state = createStateFlow;
        // Observers get a read-only view; only this class writes through _state.
        this.multiSelectState = FlowKt.asStateFlow(createStateFlow);
    }

    public final StateFlow<MultiSelectState> getMultiSelectState() {
        return multiSelectState;
    }

    public final List<Titled> getSelectedItems() {
        // Returns a snapshot list of the selected items in the map's iteration order.
        return CollectionsKt.toList(((MultiSelectState) _state.getValue()).getSelectedItems().values());
    }

    public final void handleIntent(MultiSelectIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent instanceof MultiSelectIntent.Initialize) {
            MultiSelectIntent.Initialize initialize = (MultiSelectIntent.Initialize) intent;
            initialize(initialize.getItems(), initialize.getSelectionRange());
        } else if (intent instanceof MultiSelectIntent.ToggleItem) {
            toggleItem(((MultiSelectIntent.ToggleItem) intent).getItem());
        } else if (Intrinsics.areEqual(intent, MultiSelectIntent.ToggleAll.INSTANCE)) {
            toggleAll();
        } else {
            if (!Intrinsics.areEqual(intent, MultiSelectIntent.Exit.INSTANCE)) {
                // Any other MultiSelectIntent implementation lands here and throws.
                throw new NoWhenBranchMatchedException();
            }
            clearSelection();
        }
    }

    public final void initialize(List<Titled> items, Pair<Integer, Integer> selectionRange) {
        MutableStateFlow state = _state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, MultiSelectState.copy$default((MultiSelectState) current, items, null, false, false, false, selectionRange, 30, null)));
    }

    public final void toggleItem(Titled item) {
        MutableStateFlow state = _state;
        Object current;
        MultiSelectState value;
        do {
            current = state.getValue();
            value = (MultiSelectState) current;
            // An item can always be deselected, but a new one is added only while fewer than the
            // range end are chosen. With end 3 and three chosen, toggling a fourth leaves value
            // unchanged, so compareAndSet writes the same state back.
            if (value.isItemSelected(item) || value.getSelectedItems().size() < PairRanges.getEnd(value.getSelectionRange())) {
                Map<String, Titled> selectedItems = kotlin.collections.MapsKt.toMutableMap(value.getSelectedItems());
                if (value.isItemSelected(item)) {
                    selectedItems.remove(item.getTitle());
                } else {
                    selectedItems.put(item.getTitle(), item);
                }

                Map<String, Titled> resultItems = kotlin.collections.MapsKt.toMap(selectedItems);
                // 列表非空且每一项都已选中时视为全选
                boolean isAllSelected = false;
                if (!value.getDataList().isEmpty()) {
                    isAllSelected = true;
                    for (Object element : value.getDataList()) {
                        if (!resultItems.containsKey(((Titled) element).getTitle())) {
                            isAllSelected = false;
                            break;
                        }
                    }
                }
                // Mask 49 keeps the data list, fifth field and range, and writes the new
                // selection, the all-selected flag and true into the fourth field.
                value = MultiSelectState.copy$default(value, null, resultItems, isAllSelected, true, false, null, 49, null);
            }
        } while (!state.compareAndSet(current, value));
    }

    public final void toggleAll() {
        MutableStateFlow state = _state;
        Object current;
        MultiSelectState updated;
        do {
            current = state.getValue();
            MultiSelectState value = (MultiSelectState) current;
            // A full select-all or clear happens only when the range has no upper limit or the
            // list has no more items than the range start or the range end. Otherwise the first
            // end items are selected.
            if (PairRanges.getEnd(value.getSelectionRange()) == Integer.MAX_VALUE || value.getDataList().size() <= PairRanges.getStart(value.getSelectionRange()) || value.getDataList().size() <= PairRanges.getEnd(value.getSelectionRange())) {
                Map<String, Titled> selectedItems;
                // An all-selected state is cleared; otherwise every item is put in, keyed by
                // title.
                if (value.isAllSelectedNow()) {
                    selectedItems = kotlin.collections.MapsKt.emptyMap();
                } else {
                    Iterable<?> dataList = value.getDataList();
                    // Presized from the list size, never below 16, so the map need not grow;
                    // LinkedHashMap keeps list order.
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(dataList, 10)), 16);
                    selectedItems = new LinkedHashMap<>(capacity);
                    for (Object element : dataList) {
                        Titled titled = (Titled) element;
                        selectedItems.put(titled.getTitle(), titled);
                    }
                }

                // The flag needs one key per item, so a repeated title leaves the map short: 4
                // items with one duplicate title give 3 keys and the flag stays false. Mask 57
                // keeps the other four fields, so the two false arguments are ignored.
                updated = MultiSelectState.copy$default(value, null, selectedItems, selectedItems.size() == value.getDataList().size() && !value.getDataList().isEmpty(), false, false, null, 57, null);
            } else {
                // With range (1, 3) and 5 items, the first 3 items are chosen and the flag stays
                // false; calling again yields the same three.
                Iterable<?> limitedItems = (Iterable) CollectionsKt.take(value.getDataList(), PairRanges.getEnd(value.getSelectionRange()));
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(limitedItems, 10)), 16);
                Map<String, Titled> destination = new LinkedHashMap<>(capacity);
                for (Object element : limitedItems) {
                    Titled it = (Titled) element;
                    destination.put(it.getTitle(), it);
                }

                updated = MultiSelectState.copy$default(value, null, destination, false, false, false, null, 57, null);
            }
        } while (!state.compareAndSet(current, updated));
    }

    public final void clearSelection() {
        MutableStateFlow state = _state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, MultiSelectState.copy$default((MultiSelectState) current, null, kotlin.collections.MapsKt.emptyMap(), false, false, false, null, 49, null)));
    }
}
