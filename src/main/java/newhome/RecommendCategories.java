/*
 * Holds recommendation categories, each a list of queries, together with per-category trackers and
 * the current display state. The constructor validates the map, then creates one RecommendTracker
 * per key in a LinkedHashMap that follows the categories' key order. selected, items and
 * visibleIds are mutable state changed through setters, starting as null, an empty list and an
 * empty set.
 */
package newhome;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCategories {
    public final Map categories;
    public SuggestionRound selected;
    public List items = CollectionsKt.emptyList();
    public Set visibleIds = SetsKt.emptySet();
    public final Map trackers;

    public RecommendCategories(Map categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        // The category count must be even and at least two, so 2 or 4 pass while 0, 1 or 3 throw
        // IllegalArgumentException. The message says the categories must rotate completely across
        // two recommendation slots.
        if (categories.size() < 2 || categories.size() % 2 != 0) {
            throw new IllegalArgumentException("推荐分类必须能按两个推荐位完整轮换");
        }
        Iterator it = categories.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // Each category needs at least six queries with no duplicates. A list of five, or of
            // six with one repeat, throws.
            if (list.size() <= 5 || CollectionsKt.distinct(list).size() != list.size()) {
                throw new IllegalArgumentException("每个推荐分类必须有超过五条互不重复的 query");
            }
        }
        Iterable keys = (Iterable) this.categories.keySet();
        // Capacity uses Kotlin's mapCapacity sizing for the key count, with a floor of 16.
        Map map = new LinkedHashMap(kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10)), 16));
        for (Object key : keys) {
            map.put(key, new RecommendTracker());
        }
        // Each category key gets its own fresh tracker, so trackers has the same keys as
        // categories.
        this.trackers = map;
    }

    public final Map getCategories() {
        return this.categories;
    }

    public final List getItems() {
        return this.items;
    }

    public final SuggestionRound getSelected() {
        return this.selected;
    }

    public final Map getTrackers() {
        return this.trackers;
    }

    public final Set getVisibleIds() {
        return this.visibleIds;
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final void setSelected(SuggestionRound suggestionRound) {
        this.selected = suggestionRound;
    }

    public final void setVisibleIds(Set set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.visibleIds = set;
    }
}
