/*
 * ContentObserver that forwards each change notification to a listener, tagged with the id and key
 * given at construction.
 */
package newhome;

import android.database.ContentObserver;

public class ContentChangeObserver extends ContentObserver {
    public ContentChangeListener listener;
    public int id;
    public String key;

    public ContentChangeObserver(ContentChangeListener listener, int id, String key) {
        // No Handler is passed, so callbacks are not posted to a chosen looper.
        super(null);
        this.listener = listener;
        this.id = id;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        ContentChangeListener listener = this.listener;
        // listener is a public field that may be set to null; changes are then ignored.
        if (listener != null) {
            listener.onContentChanged(id, key);
        }
    }

}
