/*
 * Minimal key-value store contract with a do-nothing EMPTY instance.
 */
package newhome;

import java.util.List;

public interface KeyValueStore {

    /**
     * EMPTY reports itself inactive, returns null instead of a list, and drops every put.
     */
    KeyValueStore EMPTY = new KeyValueStore() {

        @Override
        public List getEntries() {
            return null;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public void put(String key, String value) {
        }
    };

    List getEntries();

    boolean isActive();

    void put(String key, String value);
}
