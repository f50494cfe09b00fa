/*
 * Four shapes a skill list can take, modeled as an interface with nested implementations: Content
 * with items and a hasMore flag, Failure with a message, and the Empty and Loading singletons.
 * Callers tell them apart by type, and each variant defines value equality, so a new instance with
 * the same data compares equal to the old one.
 */
package cn.evterel.app.feature.expertskill.vm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import newhome.ExpertSkillItem;

public interface ExpertSkillListState {

    /**
     * items must be non-null but may be empty; nothing here ties it to the separate Empty state or
     * to hasMore.
     */
    public static final class ListStateContent implements ExpertSkillListState {
        public final List<ExpertSkillItem> items;
        public final boolean hasMore;

        public ListStateContent(List<ExpertSkillItem> items, boolean hasMore) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
            this.hasMore = hasMore;
        }

        /**
         * Bit 1 keeps the current items and bit 2 the current hasMore; mask 1 with hasMore false,
         * for example, keeps the list and clears the flag.
         */
        public static ListStateContent copy$default(ListStateContent listStateContent, List<ExpertSkillItem> items, boolean hasMore, int mask, Object marker) {
            if ((mask & 1) != 0) {
                items = listStateContent.items;
            }
            if ((mask & 2) != 0) {
                hasMore = listStateContent.hasMore;
            }
            return listStateContent.copy(items, hasMore);
        }

        public final ListStateContent copy(List<ExpertSkillItem> items, boolean hasMore) {
            Intrinsics.checkNotNullParameter(items, "items");
            return new ListStateContent(items, hasMore);
        }

        public final boolean getHasMore() {
            return this.hasMore;
        }

        public final List<ExpertSkillItem> getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListStateContent)) {
                return false;
            }
            ListStateContent listStateContent = (ListStateContent) other;
            if (!Intrinsics.areEqual(this.items, listStateContent.items) || this.hasMore != listStateContent.hasMore) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the list hash and the flag with a 31 multiplier, consistent with equals
            // over the same two fields.
            return (this.items.hashCode() * 31) + Boolean.hashCode(this.hasMore);
        }

        @Override
        public String toString() {
            return "Content(items=" + this.items + ", hasMore=" + this.hasMore + ")";
        }
    }

    public static final class ListStateEmpty implements ExpertSkillListState {

        /**
         * The only instance created here; equals still accepts any ListStateEmpty, so comparison
         * does not depend on identity.
         */
        public static final ListStateEmpty INSTANCE = new ListStateEmpty();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ListStateEmpty;
        }

        @Override
        public int hashCode() {
            // A fixed hash is valid because every ListStateEmpty is equal to every other.
            return 1011504999;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public static final class ListStateFailure implements ExpertSkillListState {

        public final String message;

        /**
         * The message is required; equality and hash depend only on its text.
         */
        public ListStateFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListStateFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((ListStateFailure) other).message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(message=" + this.message + ")";
        }
    }

    public static final class ListStateLoading implements ExpertSkillListState {

        /**
         * Default list state of the home screen; like Empty, it compares by type and uses a fixed
         * hash.
         */
        public static final ListStateLoading INSTANCE = new ListStateLoading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ListStateLoading;
        }

        @Override
        public int hashCode() {
            return -940796714;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
}
