package newhome;

/**
 * Told when the content that a ContentChangeObserver watches changes; id and key name the watch.
 */
public interface ContentChangeListener {
    void onContentChanged(int id, String key);
}
