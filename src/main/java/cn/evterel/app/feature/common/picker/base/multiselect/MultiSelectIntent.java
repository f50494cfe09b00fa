/*
 * Lists the commands sent to PickerMultiSelectVM.handleIntent: load a list with a selection range,
 * flip one item, flip all items, or leave. Initialize and ToggleItem carry data and compare by
 * value; ToggleAll and Exit carry none and are matched by equals against their shared INSTANCE.
 */
package cn.evterel.app.feature.common.picker.base.multiselect;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import newhome.Titled;

public interface MultiSelectIntent {
    public final class Initialize implements MultiSelectIntent {
        @NotNull
        public final List<Titled> items;

        @NotNull
        public final Pair<Integer, Integer> selectionRange;

        public Initialize(@NotNull List<Titled> items, @NotNull Pair<Integer, Integer> selectionRange) {
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(selectionRange, "selectionRange");
            this.items = items;
            this.selectionRange = selectionRange;
        }

        @NotNull
        public final List<Titled> getItems() {
            return this.items;
        }

        @NotNull
        public final Pair<Integer, Integer> getSelectionRange() {
            return this.selectionRange;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            Initialize initialize = (Initialize) other;
            // Items are compared as whole lists, so the same items in another order make a
            // different intent.
            if (!Intrinsics.areEqual(this.items, initialize.items)) {
                return false;
            }
            return Intrinsics.areEqual(this.selectionRange, initialize.selectionRange);
        }

        public int hashCode() {
            return (this.items.hashCode() * 31) + this.selectionRange.hashCode();
        }

        @NotNull
        public String toString() {
            List<Titled> list = this.items;
            Pair<Integer, Integer> pair = this.selectionRange;
            return "Initialize(items=" + list + ", selectionRange=" + pair + ")";
        }
    }

    public final class ToggleItem implements MultiSelectIntent {
        @NotNull
        public final Titled item;

        public ToggleItem(@NotNull Titled item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @NotNull
        public final Titled getItem() {
            return this.item;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleItem)) {
                return false;
            }
            ToggleItem toggleItem = (ToggleItem) other;
            return Intrinsics.areEqual(this.item, toggleItem.item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        @NotNull
        public String toString() {
            return "ToggleItem(item=" + this.item + ")";
        }
    }

    /**
     * 全选或取消全选
     */
    public final class ToggleAll implements MultiSelectIntent {
        /**
         * Shared instance; equals accepts any ToggleAll, so handleIntent matches newly built
         * instances too.
         */
        public static final ToggleAll INSTANCE = new ToggleAll();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ToggleAll;
        }

        @Override
        public int hashCode() {
            return 867241917;
        }

        @NotNull
        public String toString() {
            return "ToggleAll";
        }

        public ToggleAll() {}
    }

    public final class Exit implements MultiSelectIntent {
        /**
         * Shared instance; handleIntent answers it by emptying the selection while keeping the
         * loaded list and range.
         */
        public static final Exit INSTANCE = new Exit();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Exit;
        }

        @Override
        public int hashCode() {
            return 770258190;
        }

        @NotNull
        public String toString() {
            return "Exit";
        }

        public Exit() {}
    }
}
