/* Stand-in for the carrier SSO SDK's ListenerManager (no registry serves it): result listeners by id, and the one-verify-at-a-time flag. */
package com.baidu.hwsso.listener;

import android.util.Pair;

import com.baidu.hwsso.HWSSOManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();
    private final Map<Integer, HWSSOManager.IHWSsoListener> listeners = new HashMap<>();
    private int nextId = 1;
    private boolean verifying;

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    /** A new id per call, also for a listener registered before. */
    public synchronized int register(HWSSOManager.IHWSsoListener listener) {
        int id = nextId++;
        listeners.put(id, listener);
        return id;
    }

    public synchronized void unregister(HWSSOManager.IHWSsoListener listener) {
        for (Iterator<HWSSOManager.IHWSsoListener> it = listeners.values().iterator(); it.hasNext(); ) {
            if (it.next() == listener) {
                it.remove();
            }
        }
    }

    public synchronized boolean isRegistered(int id) {
        return listeners.containsKey(id);
    }

    /** Removes the listener of id: (true, listener) when it was there, else (false, null). */
    public synchronized Pair<Boolean, HWSSOManager.IHWSsoListener> takeListener(int id) {
        if (!listeners.containsKey(id)) {
            return new Pair<>(false, null);
        }
        return new Pair<>(true, listeners.remove(id));
    }

    /** Sets the verifying flag to to when it equals expect; true when it did. */
    public synchronized boolean tryStartVerify(boolean expect, boolean to) {
        if (verifying != expect) {
            return false;
        }
        verifying = to;
        return true;
    }

    public synchronized void setVerifying(boolean verifying) {
        this.verifying = verifying;
    }
}
