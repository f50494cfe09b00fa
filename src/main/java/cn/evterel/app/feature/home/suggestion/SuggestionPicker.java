/*
 * Produces rounds of suggested prompts for each suggestion type. The constructor gives every type
 * enabled by the finance flag its own RecommendCategories state. batchFor returns that state's
 * selected round, or generates one. generateBatch takes the next two categories from a queued
 * order, refilled through pickCandidates when empty. It picks one prompt per category while
 * avoiding used and recent prompts, records the choice in the category's tracker, and stores the
 * round as selected. Every generated round gets the next batchCounter number.
 */
package cn.evterel.app.feature.home.suggestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;
import newhome.Defaults;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import newhome.RecommendCategories;
import newhome.RecommendTracker;
import kotlinx.collections.immutable.ImmutableList;
import newhome.SuggestionQuery;
import newhome.SuggestionRound;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionPicker {
    public final boolean financeEnabled;
    public final Random random;
    /**
     * Keyed by the types typesFor returns, in that order; a type missing from it makes getValue
     * throw NoSuchElementException in batchFor and generateBatch.
     */
    public final Map stateByType;
    public long batchCounter;

    public SuggestionPicker(
            boolean financeEnabled,
            Random random
    ) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.financeEnabled = financeEnabled;
        this.random = random;
        Iterable types = SuggestionType.Companion.typesFor(this.financeEnabled);
        Map states = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(types, 10)), 16));
        for (Object element : types) {
            SuggestionType type = (SuggestionType) element;
            states.put(element, new RecommendCategories(type.categoriesFor(this.financeEnabled)));
        }
        this.stateByType = states;
        // Finance pickers number rounds from 1,000,000,001 and others from 1, keeping the two id
        // ranges apart.
        this.batchCounter = this.financeEnabled ? 1000000000L : 0L;
    }

    /**
     * Because the selected round is cached, repeated calls return the same round until
     * generateBatch is called again.
     */
    public final SuggestionRound batchFor(SuggestionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        SuggestionRound selected = ((RecommendCategories)kotlin.collections.MapsKt.getValue(this.stateByType, type)).getSelected();
        return selected == null ? generateBatch(type) : selected;
    }

    public final SuggestionRound generateBatch(SuggestionType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        RecommendCategories state = (RecommendCategories)kotlin.collections.MapsKt.getValue(this.stateByType, type);
        // The state's items hold the categories left from the last order. With five categories
        // shuffled to [c, a, e, b, d], successive rounds take [c, a], [e, b], then [d] alone, a
        // one-query round, before the empty queue triggers a fresh order.
        List pick = state.getItems().isEmpty() ? this.pickCandidates(state) : state.getItems();
        Iterable batchCategories = (Iterable)CollectionsKt.take((Iterable)pick, 2);

        Collection queries = new ArrayList(CollectionsKt.collectionSizeOrDefault(batchCategories, 10));

        for (Object item : batchCategories) {
            String category = (String)item;
            Iterable prompts = (Iterable) kotlin.collections.MapsKt.getValue(state.getCategories(), category);
            RecommendTracker tracker = (RecommendTracker) kotlin.collections.MapsKt.getValue(state.getTrackers(), category);

            ArrayList unused = new ArrayList();
            for (Object candidate : prompts) {
                // Prompts already in the tracker's used set are left out, so a category works
                // through all its prompts before any repeats.
                if (!tracker.getUsed().contains((String) candidate)) {
                    unused.add(candidate);
                }
            }
            // Once every prompt of the category has been used, all of them are candidates again
            if (!unused.isEmpty()) {
                prompts = unused;
            }
            Collection fresh = new ArrayList();
            // Also drops prompts among the category's last five shown texts, which matters once
            // used has been reset.
            for (Object candidate : prompts) {
                if (!tracker.getRecent().contains((String) candidate)) {
                    fresh.add(candidate);
                }
            }

            // randomOrNull gives null when no fresh prompt remains, and the query then carries
            // that null as its text.
            queries.add(new SuggestionQuery(category, (String) CollectionsKt.randomOrNull(fresh, this.random)));
        }

        // 构建批次
        SuggestionRound round =
                new SuggestionRound(
                        ++this.batchCounter,
                        type,
                        kotlinx.collections.immutable.ExtensionsKt.toImmutableList(queries),
                        this.financeEnabled
                );
        // 更新 tracker
        for (SuggestionQuery query : (Iterable<SuggestionQuery>)round.getItems()) {
            // When used already holds as many prompts as the category has, it is emptied before
            // the new text is added, starting the next cycle. recent keeps the last five texts,
            // e.g. [a, b, c, d, e] plus f becomes [b, c, d, e, f].
            List items = (List)kotlin.collections.MapsKt.getValue(state.getCategories(), query.getCategory());
            RecommendTracker tracker = (RecommendTracker)kotlin.collections.MapsKt.getValue(state.getTrackers(), query.getCategory());
            if (tracker.getUsed().size() == items.size()) {
                tracker.getUsed().clear();
            }

            tracker.getUsed().add(query.getText());
            tracker.setRecent(CollectionsKt.takeLast(CollectionsKt.plus((Collection)tracker.getRecent(), query.getText()), 5));
        }

        // Whatever was not consumed stays queued for the next round.
        state.setItems(CollectionsKt.drop((Iterable)pick, 2));
        Iterable roundItems = round.getItems();
        Collection shownCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(roundItems, 10));

        for (Object item : roundItems) {
            SuggestionQuery it = (SuggestionQuery)item;
            shownCategories.add(it.getCategory());
        }

        // Records the categories shown now, so pickCandidates can favour the others next time.
        state.setVisibleIds(CollectionsKt.toSet((Iterable)shownCategories));
        state.setSelected(round);

        return round;
    }

    // Categories not shown in the previous batch are preferred for the next one
    public final List pickCandidates(RecommendCategories state) {
        // Up to two unseen categories are shuffled and taken. Only when exactly two exist do they
        // lead, followed by the rest shuffled; otherwise every key is shuffled with no preference.
        // With keys a, b, c, d and visible {a, b}, the order is c, d in random order and then a, b
        // in random order. With visible {a, b, c}, only d is unseen, so all four are shuffled.
        Iterable keys = (Iterable) CollectionsKt.toList((Iterable) state.getCategories().keySet());
        Collection unseen = new ArrayList();
        for (Object key : keys) {
            if (!state.getVisibleIds().contains((String) key)) {
                unseen.add(key);
            }
        }
        List preferred = CollectionsKt.take((Iterable) CollectionsKt.shuffled(unseen, this.random), 2);

        List remaining;
        if (preferred.size() == 2) {
            Collection others = new ArrayList();
            for (Object element : keys) {
                String it = (String)element;
                if (!preferred.contains(it)) {
                    others.add(element);
                }
            }
            remaining = CollectionsKt.shuffled((Iterable)others, this.random);
            return CollectionsKt.plus((Collection)preferred, (Iterable)remaining);
        } else {
            return CollectionsKt.shuffled(keys, this.random);
        }
    }

    /**
     * Mask bit 1 replaces financeEnabled with false, and bit 2 replaces random with
     * Random.Default.
     */
    public SuggestionPicker(boolean financeEnabled, Random random, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : financeEnabled, (mask & 2) != 0 ? Random.Default : random);
    }
}
