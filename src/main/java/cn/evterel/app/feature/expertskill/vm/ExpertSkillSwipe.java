/*
 * Works out where a horizontal swipe leads while browsing expert and skill categories. nextState
 * lists the category keys of the current scope: fixed personal categories per tab, or public
 * categories from the supplied function. It then moves one key in the swipe direction. Stepping
 * past either end crosses into the neighbouring section: public to personal within a tab, and
 * across from Expert personal to Skill public and back. resolveSwipe wraps the result in a preview
 * and stateOf unwraps it again, while stateKey and toUiState are standalone helpers over a target
 * and a loaded result.
 */
package cn.evterel.app.feature.expertskill.vm;

import kotlin.jvm.functions.Function1;
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;
import cn.evterel.app.feature.expertskill.data.PersonalCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import newhome.ExpertSkillBrowseTarget;
import newhome.ExpertSkillCategory;
import newhome.ExpertSkillNeighbors;
import newhome.PersonalCategoryHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExpertSkillSwipe {
    /**
     * A personal neighbour is still computed when showPersonal is false; it comes back as
     * NeighborHidden carrying the target rather than as NeighborNone, so callers can tell "nothing
     * there" apart from "not shown".
     */
    public static final ExpertSkillSwipePreview resolveSwipe(ExpertSkillBrowseTarget state, ExpertSkillSwipeDirection direction, Function1<ExpertSkillTab, List<ExpertSkillCategory>> publicCategoriesOf, boolean showPersonal) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(publicCategoriesOf, "publicCategoriesOf");
        ExpertSkillBrowseTarget neighbor = nextState(state, direction, publicCategoriesOf);
        return neighbor == null ? ExpertSkillSwipePreview.NeighborNone.INSTANCE : (neighbor.getScope() == ExpertSkillScope.Personal && !showPersonal) ? new ExpertSkillSwipePreview.NeighborHidden(neighbor) : new ExpertSkillSwipePreview.NeighborFound(neighbor);
    }

    /**
     * Returns null when the key list is empty, when the current category is not in it, or when
     * crossing into the next section finds nothing.
     */
    public static final ExpertSkillBrowseTarget nextState(ExpertSkillBrowseTarget state, ExpertSkillSwipeDirection direction, Function1 publicCategoriesOf) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(publicCategoriesOf, "publicCategoriesOf");
        boolean personal = state.getScope() == ExpertSkillScope.Personal;
        List personalCategories = personalCategoriesOf(state.getTab());
        ArrayList keys;
        if (personal) {
            Iterable categories = (Iterable) personalCategories;
            keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (PersonalCategory category : (Iterable<PersonalCategory>) categories) {
                keys.add(category.getValue());
            }
        } else {
            Iterable categories = (Iterable) publicCategoriesOf.invoke(state.getTab());
            keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (ExpertSkillCategory category : (Iterable<ExpertSkillCategory>) categories) {
                keys.add(category.getValue());
            }
        }
        // Personal states are matched by their personal category's value and public states by
        // their public category string; an index of -1 falls through to the null at the end.
        int index = keys.indexOf(personal ? state.getPersonalCategory().getValue() : state.getPublicCategory());
        if (!keys.isEmpty() && index >= 0) {
            // Any direction other than Next steps backward. For example, with keys [a, b, c] and
            // current b (index 1), Next gives 2 (c) and the other direction gives 0 (a).
            int target = index + (direction != ExpertSkillSwipeDirection.Next ? -1 : 1);
            if (target >= 0 && target < keys.size()) {
                String key = (String) keys.get(target);
                if (personal) {
                    // The key is mapped back through PersonalCategoryHelper.fromValue, and a key
                    // it cannot map yields no neighbour instead of a half-built state.
                    PersonalCategory category = PersonalCategoryHelper.fromValue(key);
                    if (category != null) {
                        return personalState(state, state.getTab(), category);
                    }
                    return null;
                }
                // Mask 9 sets bits 0 and 3, so tab and personal category are kept from state while
                // scope becomes Public and the public category becomes the new key.
                return ExpertSkillBrowseTarget.copy$default(state, null, ExpertSkillScope.Public, key, null, 9, null);
            }
            // Past either end of the current list, continue in the neighbouring section
            if (direction == ExpertSkillSwipeDirection.Next) {
                // The personal list here is the current tab's, so a public scope continues into
                // the same tab's first personal category.
                return firstOfNextSection(state, personal, personalCategories, publicCategoriesOf);
            }
            // The public list passed on is the current tab's, which is what a personal scope steps
            // back into.
            return lastOfPreviousSection(state, personal, (List) publicCategoriesOf.invoke(state.getTab()));
        }
        return null;
    }

    public static final String stateKey(ExpertSkillBrowseTarget state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Joins tab value, scope value, public category and personal category value with colons;
        // personal states carry "" as public category, giving an empty third field.
        return state.getTab().getValue() + ":" + state.getScope().getValue() + ":" + state.getPublicCategory() + ":" + state.getPersonalCategory().getValue();
    }

    /**
     * Found and hidden previews both yield their target and NeighborNone yields null; any other
     * preview subtype throws NoWhenBranchMatchedException.
     */
    public static final ExpertSkillBrowseTarget stateOf(ExpertSkillSwipePreview preview) {
        Intrinsics.checkNotNullParameter(preview, "<this>");
        if (preview instanceof ExpertSkillSwipePreview.NeighborFound) {
            return ((ExpertSkillSwipePreview.NeighborFound)preview).getTarget();
        }
        if (preview instanceof ExpertSkillSwipePreview.NeighborHidden) {
            return ((ExpertSkillSwipePreview.NeighborHidden)preview).getTarget();
        }
        if (!Intrinsics.areEqual(preview, ExpertSkillSwipePreview.NeighborNone.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * From public, goes to the first personal category of the same tab. From personal, it
     * continues only from the Expert tab, into the Skill tab's first public category ("" if Skill
     * has none) with Skill's default personal category. Any other tab is the end of the chain and
     * yields null.
     */
    public static final ExpertSkillBrowseTarget firstOfNextSection(ExpertSkillBrowseTarget state, boolean personal, List personalCategories, Function1 publicCategoriesOf) {
        String key = null;
        if (!personal) {
            PersonalCategory category = (PersonalCategory) CollectionsKt.firstOrNull(personalCategories);
            if (category != null) {
                return personalState(state, state.getTab(), category);
            }
            return null;
        }
        if (state.getTab() != ExpertSkillTab.Expert) {
            return null;
        }
        ExpertSkillTab tab = ExpertSkillTab.Skill;
        ExpertSkillScope scope = ExpertSkillScope.Public;
        ExpertSkillCategory category = (ExpertSkillCategory) CollectionsKt.firstOrNull((List) publicCategoriesOf.invoke(tab));
        if (category != null) {
            key = category.getValue();
        }
        return state.copy(tab, scope, key == null ? "" : key, PersonalCategoryHelper.defaultFor(tab));
    }

    /**
     * The Expert tab has two personal categories (Used, Created); any other tab has three
     * (Installed, Created, Ai). The list order is the swipe order.
     */
    public static final List personalCategoriesOf(ExpertSkillTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (tab == ExpertSkillTab.Expert) {
            return CollectionsKt.listOf(new PersonalCategory[]{PersonalCategory.Used, PersonalCategory.Created});
        }
        return CollectionsKt.listOf(new PersonalCategory[]{PersonalCategory.Installed, PersonalCategory.Created, PersonalCategory.Ai});
    }

    /**
     * Mirror of firstOfNextSection. From personal, goes back to the last public category of the
     * same tab. From public, it continues only on the Skill tab, into the Expert tab's last
     * personal category (Created); otherwise it yields null.
     */
    public static final ExpertSkillBrowseTarget lastOfPreviousSection(ExpertSkillBrowseTarget state, boolean personal, List publicCategories) {
        if (personal) {
            ExpertSkillCategory category = (ExpertSkillCategory) CollectionsKt.lastOrNull(publicCategories);
            if (category != null) {
                return ExpertSkillBrowseTarget.copy$default(state, null, ExpertSkillScope.Public, category.getValue(), null, 9, null);
            }
            return null;
        }
        if (state.getTab() != ExpertSkillTab.Skill) {
            return null;
        }
        ExpertSkillTab tab = ExpertSkillTab.Expert;
        PersonalCategory category = (PersonalCategory) CollectionsKt.lastOrNull(personalCategoriesOf(tab));
        if (category != null) {
            return personalState(state, tab, category);
        }
        return null;
    }

    /**
     * A null result becomes a failure state with a fixed message, and no items become Empty.
     * Otherwise the flag passed with the items is true while fewer items are loaded than the
     * total, e.g. 20 of 45 gives true and 45 of 45 gives false.
     */
    public static final ExpertSkillListState toUiState(ExpertSkillNeighbors result) {
        if (result == null) {
            return new ExpertSkillListState.ListStateFailure("加载失败");
        }
        return result.getItems().isEmpty() ? (ExpertSkillListState)ExpertSkillListState.ListStateEmpty.INSTANCE : new ExpertSkillListState.ListStateContent(result.getItems(), result.getItems().size() < result.getTotal());
    }

    /**
     * Switches to Personal scope on the given tab, which may differ from state's, and clears the
     * public category to "".
     */
    public static final ExpertSkillBrowseTarget personalState(ExpertSkillBrowseTarget state, ExpertSkillTab tab, PersonalCategory category) {
        return state.copy(tab, ExpertSkillScope.Personal, "", category);
    }
}
