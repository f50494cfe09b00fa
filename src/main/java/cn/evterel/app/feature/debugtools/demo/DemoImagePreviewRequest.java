/*
 * Immutable value holder for an image preview: a list of titled previews plus the index to show
 * first. Equality, hashing and toString are built from both fields. The companion builds the
 * common single-image case.
 */
package cn.evterel.app.feature.debugtools.demo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import newhome.ImagePreview;
import kotlin.jvm.internal.Intrinsics;
import newhome.PreviewImage;
import newhome.TitledPreview;

/**
 * 图片预览演示请求。
 */
public final class DemoImagePreviewRequest {
    public static final Companion Companion = new Companion(null);
    public final List<TitledPreview> items;
    /**
     * This is not checked against the size of items here; the caller must keep it within the list.
     */
    public final int initialIndex;

    public DemoImagePreviewRequest(List<TitledPreview> list, int i) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.initialIndex = i;
    }

    public final int getInitialIndex() {
        return this.initialIndex;
    }

    public final List<TitledPreview> getItems() {
        return this.items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DemoImagePreviewRequest)) {
            return false;
        }
        DemoImagePreviewRequest that = (DemoImagePreviewRequest) other;
        // Lists are compared with their own equals, so two requests with equal items in the same
        // order and the same index are equal.
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return this.initialIndex == that.initialIndex;
    }

    public int hashCode() {
        // Folds the same two fields that equals compares, so equal requests always hash alike.
        return (this.items.hashCode() * 31) + Integer.hashCode(this.initialIndex);
    }

    public String toString() {
        List list = this.items;
        int i = this.initialIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("DemoImagePreviewRequest(items=").append(list).append(", initialIndex=").append(i).append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Synthetic overload that only delegates to the no-argument constructor; it is used for
         * the static Companion field.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * 构造只含一张图片、初始索引为 0 的预览请求。
         */
        public final DemoImagePreviewRequest create(String id, String title, ImagePreview source) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(source, "source");
            // The title is used twice, as the TitledPreview label and as the PreviewImage's third
            // argument, while id and source go only to the PreviewImage. The resulting one-element
            // list always pairs with index 0.
            List list = CollectionsKt.listOf(new TitledPreview(title, new PreviewImage(id, source, title)));
            return new DemoImagePreviewRequest(list, 0);
        }

        public Companion() {
        }
    }
}
