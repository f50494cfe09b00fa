/*
 * Key-value store contract: clear all, read all entries, store long values.
 */
package newhome;

import java.util.Map;

public interface SharedPrefsStore {
    boolean clean();

    Map getAll();

    void putLong(String str, long j);
}
