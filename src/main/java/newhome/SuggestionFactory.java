/*
 * Supplies one of two shared SuggestionPicker instances that differ only in their first
 * constructor argument; suggestionFor returns the true one when passed true.
 */
package newhome;

import cn.evterel.app.feature.home.suggestion.SuggestionPicker;

public abstract class SuggestionFactory {

    public static final SuggestionPicker defaultSuggestion = new SuggestionPicker(false, null, 2, null);

    public static final SuggestionPicker expandedSuggestion = new SuggestionPicker(true, null, 2, null);

    public static final SuggestionPicker suggestionFor(boolean z) {
        return z ? expandedSuggestion : defaultSuggestion;
    }
}
