package newhome;

/**
 * Told by AppBarScrollSync whether the app bar is fully expanded (top) and fully collapsed (bottom)
 * after each offset change.
 */
public interface ScrollEdgeCallback {
    void onEdgesChanged(boolean atTop, boolean atBottom);
}
