package newhome;

import com.google.android.material.search.SearchBar;

public final class SearchBarCallback implements com.google.android.material.search.a.f {
    @Override
    public final void a(SearchBar.b it) {
        throw null;
    }
}
