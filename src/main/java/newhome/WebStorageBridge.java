/*
 * Keeps web-storage style key/value data in memory, partitioned by tab name: an outer concurrent
 * map from tab to an inner concurrent map of items. Commands arrive as a method name and string
 * array through callMethod, which routes each name to one storage operation and returns a string
 * or null. getInstance returns a process-wide instance from a holder class. ConcurrentHashMap
 * rejects null keys and values, so a null tab, item key or value passed to these operations throws
 * NullPointerException.
 */
package newhome;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WebStorageBridge {
    /**
     * isAllowedMethod accepts these six names; clear_by_tab and transfer, which callMethod also
     * handles, are not among them.
     */
    public static final Set<String> SUPPORTED_METHODS;
    public Map<String, Map<String, String>> storage;

    static {
        HashSet hashSet = new HashSet();
        SUPPORTED_METHODS = hashSet;
        hashSet.add("getItem");
        hashSet.add("setItem");
        hashSet.add("clear");
        hashSet.add("key");
        hashSet.add("length");
        hashSet.add("removeItem");
    }

    public WebStorageBridge() {
        this.storage = new ConcurrentHashMap();
    }

    public static boolean isAllowedMethod(String method) {
        return SUPPORTED_METHODS.contains(method);
    }

    public static WebStorageBridge getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getItem(String key, String tab) {
        Map<String, String> items = this.storage.get(tab);
        if (items != null) {
            return items.get(key);
        }
        return null;
    }

    /**
     * synchronized makes the check-then-create of a tab's inner map atomic against other setItem
     * calls, so two first writes to the same tab cannot each install a map and lose an item.
     */
    public synchronized void setItem(String key, String value, String tab) {
        Map<String, String> current = this.storage.get(tab);
        if (current != null) {
            current.put(key, value);
            return;
        }
        ConcurrentHashMap items = new ConcurrentHashMap();
        items.put(key, value);
        this.storage.put(tab, items);
    }

    /**
     * The index follows the inner map's current iteration order, which ConcurrentHashMap leaves
     * unspecified, not insertion order. With three keys, "1" returns the second key in that order,
     * "5" returns null, and unparsable or null text stays -1 and returns null.
     */
    public String key(String indexText, String tab) {
        int index = -1;
        try {
            index = Integer.valueOf(indexText);
        } catch (Exception ignored) {
        }
        Map<String, String> map = this.storage.get(tab);
        if (map != null) {
            String[] array = map.keySet().toArray(new String[map.keySet().size()]);
            if (index >= 0 && index < array.length) {
                return array[index];
            }
            return null;
        }
        return null;
    }

    public void clearTab(String tab) {
        this.storage.remove(tab);
    }

    /**
     * Removing while iterating a ConcurrentHashMap's entry set does not throw
     * ConcurrentModificationException. Example: prefix "a" clears tabs "a+1" and "ab" but keeps
     * "ba".
     */
    public void clearByTab(String prefix) {
        for (Map.Entry<String, Map<String, String>> entry : this.storage.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                this.storage.remove(entry.getKey());
            }
        }
    }

    public void removeItem(String key, String tab) {
        Map<String, String> items = this.storage.get(tab);
        if (items != null) {
            items.remove(key);
        }
    }

    public int length(String tab) {
        Map<String, String> items = this.storage.get(tab);
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Example: from "a" to "b+" turns tab "a+x" into "b+x"; a tab without '+' keeps its whole
     * name, so "ax" becomes "b+ax". Sources landing on one target are merged with putAll, the one
     * visited later overwriting. If the target tab already exists, only its absent keys are
     * copied, so existing values win.
     */
    public void transfer(String fromPrefix, String toPrefix) {
        Map<String, Map<String, String>> moved = new ConcurrentHashMap<>();
        Map<String, Map<String, String>> removed = new ConcurrentHashMap<>();
        for (String tab : this.storage.keySet()) {
            Map<String, String> items = this.storage.get(tab);
            if (items != null && !TextUtils.isEmpty(tab) && tab.startsWith(fromPrefix)) {
                // the part after the first '+' is moved under the new prefix
                String substring = tab.substring(tab.indexOf("+") + 1, tab.length());
                removed.put(tab, items);
                if (moved.containsKey(toPrefix + substring)) {
                    moved.get(toPrefix + substring).putAll(items);
                } else {
                    moved.put(toPrefix + substring, items);
                }
            }
        }
        // Old tabs are removed before targets are written, so a target equal to a source name,
        // such as from "a" to "a+" on tab "a+x", ends up holding the moved items rather than being
        // deleted.
        for (String tab : removed.keySet()) {
            this.storage.remove(tab);
        }
        for (String tab : moved.keySet()) {
            Map<String, String> target = this.storage.get(tab);
            if (target != null) {
                Map<String, String> map = moved.get(tab);
                for (String itemKey : map.keySet()) {
                    if (!target.containsKey(itemKey)) {
                        target.put(itemKey, map.get(itemKey));
                    }
                }
            } else {
                this.storage.put(tab, moved.get(tab));
            }
        }
    }

    /**
     * args holds key, value and tab at indexes 0, 1 and 2; transfer reads two prefixes from 0 and
     * 1, and clear_by_tab reads a prefix from 0. Too few arguments or an unknown name does nothing
     * and returns null, and only length, getItem and key can return non-null. A null method or
     * args throws NullPointerException.
     */
    public String callMethod(String method, String[] args) {
        flush();
        int index = -1;
        switch (method) {
            case "length":
                index = 0;
                break;
            case "clear_by_tab":
                index = 1;
                break;
            case "getItem":
                index = 2;
                break;
            case "key":
                index = 3;
                break;
            case "clear":
                index = 4;
                break;
            case "removeItem":
                index = 5;
                break;
            case "transfer":
                index = 6;
                break;
            case "setItem":
                index = 7;
                break;
            default:
                break;
        }
        String result = null;
        switch (index) {
            case 0:
                if (args.length >= 3) {
                    // The count becomes text, so a tab with 2 items returns "2" and a missing tab
                    // returns "0".
                    result = length(args[2]) + "";
                }
                break;
            case 1:
                if (args.length >= 1) {
                    clearByTab(args[0]);
                }
                result = null;
                break;
            case 2:
                if (args.length >= 3) {
                    result = getItem(args[0], args[2]);
                }
                break;
            case 3:
                if (args.length >= 3) {
                    result = key(args[0], args[2]);
                }
                break;
            case 4:
                if (args.length >= 3) {
                    clearTab(args[2]);
                }
                result = null;
                break;
            case 5:
                if (args.length >= 3) {
                    removeItem(args[0], args[2]);
                }
                result = null;
                break;
            case 6:
                if (args.length >= 2) {
                    transfer(args[0], args[1]);
                }
                result = null;
                break;
            case 7:
                if (args.length >= 3) {
                    setItem(args[0], args[1], args[2]);
                }
                result = null;
                break;
        }
        flush();
        return result;
    }

    public final void flush() {
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, and JVM class
     * initialization runs that creation once even across threads.
     */
    public abstract static class InstanceHolder {
        public static WebStorageBridge INSTANCE = new WebStorageBridge();
    }
}
