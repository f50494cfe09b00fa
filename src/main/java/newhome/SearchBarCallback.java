/*
 * Implements the Material search bar helper's load-animation invocation interface as a final,
 * stateless class.
 */
package newhome;

import com.google.android.material.search.SearchBar;

public final class SearchBarCallback implements com.google.android.material.search.SearchBarAnimationHelper.OnLoadAnimationInvocation {
    @Override
    public final void invoke(SearchBar.OnLoadAnimationCallback it) {
        throw null;
    }
}
