/*
 * Wraps one private SharedPreferences file for string reads and batched writes, and stamps each
 * commit with the current time in milliseconds under the key "t". putString and remove share one
 * editor that is opened on first use, and their changes reach the file only when commit runs. With
 * a null context every read returns "" and every write is dropped.
 */
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public class TimestampedPreferenceStore {

    public Context mContext;
    public SharedPreferences.Editor editor;
    public String fileName;
    public SharedPreferences preferences;
    /**
     * When true, commit leaves "t" untouched.
     */
    public boolean skipTimestamp;

    public TimestampedPreferenceStore(Context context, String name, String fileName, boolean flag, boolean skipTimestamp) {
        this.preferences = null;
        this.editor = null;
        this.skipTimestamp = skipTimestamp;
        this.fileName = fileName;
        this.mContext = context;
        if (this.mContext != null) {
            this.preferences = this.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * The editor is opened at most once per instance, so later puts and removes join the same
     * pending batch.
     */
    public final void ensureEditor() {
        if (this.editor == null && this.preferences != null) {
            this.editor = this.preferences.edit();
        }
    }

    public String getString(String key) {
        if (this.preferences != null) {
            String string = this.preferences.getString(key, "");
            // A missing key and an empty stored value both come back as "".
            return !StringUtil.isEmpty(string) ? string : "";
        }
        return "";
    }

    // The key "t" is reserved for the commit timestamp
    public void putString(String key, String value) {
        // An empty key or "t" is ignored, so callers cannot overwrite or delete the commit time.
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        if (this.editor != null) {
            this.editor.putString(key, value);
        }
    }

    public void remove(String key) {
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        if (this.editor != null) {
            this.editor.remove(key);
        }
    }

    /**
     * Returns true when no editor was ever opened; otherwise it returns the result of the
     * synchronous Editor.commit.
     */
    public boolean commit() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean success = true;
        if (this.editor != null) {
            if (!this.skipTimestamp && this.preferences != null) {
                this.editor.putLong("t", currentTimeMillis);
            }
            success = true;
            if (!this.editor.commit()) {
                success = false;
            }
        }
        if (this.preferences != null && this.mContext != null) {
            // Fetches the file's preferences again after writing.
            this.preferences = this.mContext.getSharedPreferences(this.fileName, Context.MODE_PRIVATE);
        }
        return success;
    }
}
