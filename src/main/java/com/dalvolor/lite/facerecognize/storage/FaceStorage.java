/*
 * Holds two untyped lists, pending and cached items, in one shared instance that callers set and
 * read directly. clear() empties the lists in place and keeps their references, and it skips any
 * list that is still null.
 */
package com.dalvolor.lite.facerecognize.storage;

import java.util.ArrayList;

public class FaceStorage {
    public FaceStorage() {
    }

    /**
     * Lists set by callers are the ones cleared, so any code holding those same lists sees them
     * emptied.
     */
    public void clear() {
        if (cachedItems != null) {
            cachedItems.clear();
        }

        if (pendingItems != null) {
            pendingItems.clear();
        }
    }

    public ArrayList pendingItems;
    public ArrayList cachedItems;

    public void setPendingItems(ArrayList pendingItems) {
        this.pendingItems = pendingItems;
    }

    public void setCachedItems(ArrayList cachedItems) {
        this.cachedItems = cachedItems;
    }

    public ArrayList getPendingItems() {
        return pendingItems;
    }

    public ArrayList getCachedItems() {
        return cachedItems;
    }

    public abstract static class InstanceHolder {
        public static FaceStorage instance = new FaceStorage();

        public static FaceStorage getInstance() {
            return instance;
        }
    }

    public static FaceStorage getInstance() {
        return InstanceHolder.getInstance();
    }
}
