/*
 * Three suggestion types, each with a tab title and a map of prompt categories. The map comes from
 * PromptCatalog or PromptLibrary depending on the finance flag. Companion.typesFor gives the
 * ordered types on offer for that flag, and Finance is included only when the flag is set.
 */
package cn.evterel.app.feature.home.suggestion;

import kotlin.NoWhenBranchMatchedException;

import newhome.Defaults;
import kotlin.enums.EnumEntries;
import newhome.PromptCatalog;
import java.util.Map;
import newhome.PromptLibrary;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SuggestionType {
    Work("办公"),
    Finance("金融"),
    Academic("学术");

    private final String tabTitle;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    SuggestionType(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public final String getTabTitle() {
        return this.tabTitle;
    }

    /**
     * Work and Academic switch source on the flag, while Finance always reads
     * PromptCatalog.getCompanyResearch. The same flag that picks the types therefore also picks
     * each type's prompt source.
     */
    public final Map categoriesFor(boolean financeEnabled) {
        switch (this) {
            case Work:
                return financeEnabled ? PromptCatalog.getBusinessAnalysis() : PromptLibrary.getPromptCategories();
            case Finance:
                return PromptCatalog.getCompanyResearch();
            case Academic:
                return financeEnabled ? PromptCatalog.getLiteratureSearch() : PromptLibrary.getLiteraturePrompts();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The types on offer for the finance flag (Kotlin callers' name for Companion.typesFor). */
    public static ImmutableList<SuggestionType> fromList(boolean financeEnabled) {
        return Companion.typesFor(financeEnabled);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns Work, Finance, Academic when the flag is set, otherwise Work, Academic, and
         * SuggestionPicker keeps its per-type states in this order.
         */
        public final ImmutableList typesFor(boolean financeEnabled) {
            return financeEnabled ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new SuggestionType[]{SuggestionType.Work, SuggestionType.Finance, SuggestionType.Academic}) : kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new SuggestionType[]{SuggestionType.Work, SuggestionType.Academic});
        }

        /**
         * Delegates to the no-argument constructor, used by the Companion field initializer with a
         * null marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
