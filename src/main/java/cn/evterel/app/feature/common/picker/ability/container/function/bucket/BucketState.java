/*
 * Models the bucket panel as a closed set of two states: the Init singleton before any list is
 * loaded, and an immutable Content snapshot holding the buckets, the chosen bucket id and two
 * flags. Content acts as a value type, so a change is made by building a new instance through copy
 * or copy$default instead of editing fields.
 */
package cn.evterel.app.feature.common.picker.ability.container.function.bucket;

import java.util.List;

import newhome.PickerBucketModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface BucketState {

    /**
     * 初始状态，尚未加载分组列表
     */
    public final class Init implements BucketState {
        /**
         * Shared instance; equals accepts any Init, so a separately constructed Init still
         * compares equal to this one.
         */
        public static final Init INSTANCE = new Init();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Init;
        }

        @Override
        public int hashCode() {
            // A fixed hash matches equals, which ignores identity, so every Init instance hashes
            // alike.
            return 1771596905;
        }

        @Override
        public String toString() {
            return "Init";
        }

        public Init() {}
    }

    public final class Content implements BucketState {
        @NotNull
        public final List<PickerBucketModel> buckets;

        @NotNull
        public final String selectedBucketId;
        /**
         * True only when the user's own click caused the change; it becomes false when a caller
         * leaves it out through the mask constructor.
         */
        public final boolean isUserInitiated;
        /**
         * Whether the bucket panel is open; like isUserInitiated it becomes false when left out
         * through the mask constructor.
         */
        public final boolean isPanelExpanded;

        /**
         * @param buckets 媒体分组列表
         * @param selectedBucketId 当前选中的分组 ID
         * @property isUserInitiated 标记当前切换是否由用户主动点击触发
         */
        public Content(@NotNull List<PickerBucketModel> buckets, @NotNull String selectedBucketId, boolean isUserInitiated, boolean isPanelExpanded) {
            // Both reference fields are required; a null throws here before any field is assigned.
            Intrinsics.checkNotNullParameter(buckets, "buckets");
            Intrinsics.checkNotNullParameter(selectedBucketId, "selectedBucketId");
            this.buckets = buckets;
            this.selectedBucketId = selectedBucketId;
            this.isUserInitiated = isUserInitiated;
            this.isPanelExpanded = isPanelExpanded;
        }

        /**
         * Default-argument entry point: mask bit 4 drops isUserInitiated and bit 8 drops
         * isPanelExpanded, each then becoming false, while buckets and selectedBucketId must
         * always be given. For example mask 12 yields Content(buckets, id, false, false) whatever
         * flags were passed.
         */
        public Content(List<PickerBucketModel> buckets, String selectedBucketId, boolean isUserInitiated, boolean isPanelExpanded, int mask, DefaultConstructorMarker marker) {
            this(buckets, selectedBucketId, (mask & 4) != 0 ? false : isUserInitiated, (mask & 8) != 0 ? false : isPanelExpanded);
        }

        @NotNull
        public final List<PickerBucketModel> getBuckets() {
            return this.buckets;
        }

        @NotNull
        public final String getSelectedBucketId() {
            return this.selectedBucketId;
        }

        public final boolean isUserInitiated() {
            return this.isUserInitiated;
        }

        public final boolean isPanelExpanded() {
            return this.isPanelExpanded;
        }

        @NotNull
        public final Content copy(@NotNull List<PickerBucketModel> buckets, @NotNull String selectedBucketId, boolean isUserInitiated, boolean isPanelExpanded) {
            Intrinsics.checkNotNullParameter(buckets, "buckets");
            Intrinsics.checkNotNullParameter(selectedBucketId, "selectedBucketId");
            return new Content(buckets, selectedBucketId, isUserInitiated, isPanelExpanded);
        }

        /**
         * Each set mask bit keeps the current field instead of the passed argument: 1 buckets, 2
         * selectedBucketId, 4 isUserInitiated, 8 isPanelExpanded. For example mask 13 keeps
         * buckets and both flags and replaces only selectedBucketId.
         */
        public static Content copy$default(Content content, List<PickerBucketModel> buckets, String selectedBucketId, boolean isUserInitiated, boolean isPanelExpanded, int mask, Object marker) {
            if ((mask & 1) != 0) {
                buckets = content.buckets;
            }
            if ((mask & 2) != 0) {
                selectedBucketId = content.selectedBucketId;
            }
            if ((mask & 4) != 0) {
                isUserInitiated = content.isUserInitiated;
            }
            if ((mask & 8) != 0) {
                isPanelExpanded = content.isPanelExpanded;
            }
            return content.copy(buckets, selectedBucketId, isUserInitiated, isPanelExpanded);
        }

        /**
         * Equality covers all four fields, so two snapshots with the same buckets and selection
         * still differ if either flag differs.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            if (!Intrinsics.areEqual(this.buckets, content.buckets)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedBucketId, content.selectedBucketId)) {
                return false;
            }
            if (this.isUserInitiated != content.isUserInitiated) {
                return false;
            }
            return this.isPanelExpanded == content.isPanelExpanded;
        }

        public int hashCode() {
            // Combines the field hashes with the 31 multiplier in the same field order as equals,
            // so equal snapshots hash alike.
            int hash = ((this.buckets.hashCode() * 31) + this.selectedBucketId.hashCode()) * 31;
            return ((hash + Boolean.hashCode(this.isUserInitiated)) * 31) + Boolean.hashCode(this.isPanelExpanded);
        }

        @NotNull
        public String toString() {
            List list = this.buckets;
            String str = this.selectedBucketId;
            return "Content(buckets=" + list + ", selectedBucketId=" + str + ", isUserInitiated=" + this.isUserInitiated + ", isPanelExpanded=" + this.isPanelExpanded + ")";
        }
    }
}
