/*
 * Defines a read-only list type that is also an immutable collection, with a view that shows a
 * range of another such list without copying it. The view keeps the source, a start offset and an
 * end index, and checks the range once when it is created. Each index is mapped by adding the
 * offset. Taking a sublist of a view points straight at the original source.
 */
package newhome;

import java.util.List;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.collections.immutable.ImmutableCollection;
import kotlinx.collections.immutable.internal.ListImplementation;

/**
 * 子集集合
 *
 */
public interface SubListView extends List, ImmutableCollection, KMappedMarker {

    public abstract static class SubListFactory {

        public static SubListView create(SubListView sublistview, int i, int j) {
            return new SubListView.SubListImpl(sublistview, i, j);
        }
    }

    public static final class SubListImpl extends AbstractList implements SubListView {

        public final SubListView source;
        public final int offset;
        public final int toIndex;
        public int size;

        public SubListImpl(SubListView sublistview, int i, int j) {
            Intrinsics.checkNotNullParameter(sublistview, "source");
            this.source = sublistview;
            this.offset = i;
            this.toIndex = j;
            // Requires 0 <= i <= j <= the source size, or throws. For example, (2, 5) on a
            // 6-element list gives size 3.
            ListImplementation.checkRangeIndexes$kotlinx_collections_immutable(i, j, sublistview.size());
            this.size = this.toIndex - this.offset;
        }

        @Override
        public SubListView subList(int i, int j) {
            ListImplementation.checkRangeIndexes$kotlinx_collections_immutable(i, j, this.size);
            int k = this.offset;

            // Offsets are added, so nested views stay one level deep. Sublist (1, 2) of a view
            // starting at 2 covers source index 3 only.
            return new SubListView.SubListImpl(this.source, k + i, k + j);
        }

        public Object get(int i) {
            // The index is checked against the view's size, not the source's, so reads past the
            // range fail.
            ListImplementation.checkElementIndex$kotlinx_collections_immutable(i, this.size);
            return this.source.get(this.offset + i);
        }

        public int getSize() {
            return this.size;
        }
    }
}
