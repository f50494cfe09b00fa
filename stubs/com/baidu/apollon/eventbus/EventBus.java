/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it):
 * an in-process event bus. Subscribers register for keys and receive each posted event of those
 * keys through their onModuleEvent(EventBus.Event) method, on the main thread for MainThread; a
 * sticky event is kept and also handed to later subscribers of its key.
 */
package com.baidu.apollon.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, List<Subscription>> subscriptions = new HashMap<>();
    private final Map<String, Event> stickyEvents = new HashMap<>();
    private Handler mainHandler;

    public enum ThreadMode {
        PostThread,
        MainThread
    }

    public class Event {
        public String mEventKey;
        public Object mEventObj;

        public Event(String key, Object obj) {
            this.mEventKey = key;
            this.mEventObj = obj;
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final int priority;
        final ThreadMode mode;

        Subscription(Object subscriber, int priority, ThreadMode mode) {
            this.subscriber = subscriber;
            this.priority = priority;
            this.mode = mode;
        }
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber, String key, int priority, ThreadMode mode) {
        register(subscriber, new String[]{key}, priority, mode);
    }

    public void register(Object subscriber, String[] keys, int priority, ThreadMode mode) {
        add(subscriber, keys, priority, mode);
    }

    /** Like register; the subscriber also gets the sticky events already posted for its keys. */
    public void registerSticky(Object subscriber, String key, int priority, ThreadMode mode) {
        registerSticky(subscriber, new String[]{key}, priority, mode);
    }

    public void registerSticky(Object subscriber, String[] keys, int priority, ThreadMode mode) {
        add(subscriber, keys, priority, mode);
        List<Event> sticky = new ArrayList<>();
        synchronized (this) {
            for (String key : keys) {
                Event event = stickyEvents.get(key);
                if (event != null) {
                    sticky.add(event);
                }
            }
        }
        for (Event event : sticky) {
            deliver(new Subscription(subscriber, priority, mode), event);
        }
    }

    private synchronized void add(Object subscriber, String[] keys, int priority, ThreadMode mode) {
        if (subscriber == null || keys == null) {
            return;
        }
        for (String key : keys) {
            List<Subscription> list = subscriptions.get(key);
            if (list == null) {
                list = new ArrayList<>();
                subscriptions.put(key, list);
            }
            boolean present = false;
            for (Subscription s : list) {
                present |= s.subscriber == subscriber;
            }
            if (present) {
                continue;
            }
            int at = 0;
            while (at < list.size() && list.get(at).priority >= priority) {
                at++;
            }
            list.add(at, new Subscription(subscriber, priority, mode));
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (List<Subscription> list : subscriptions.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).subscriber == subscriber) {
                    list.remove(i);
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber, String key) {
        List<Subscription> list = subscriptions.get(key);
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).subscriber == subscriber) {
                    list.remove(i);
                }
            }
        }
    }

    public void post(Event event) {
        if (event == null || event.mEventKey == null) {
            return;
        }
        List<Subscription> targets;
        synchronized (this) {
            List<Subscription> list = subscriptions.get(event.mEventKey);
            targets = list == null ? new ArrayList<Subscription>() : new ArrayList<>(list);
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    public void postStickyEvent(Event event) {
        if (event == null || event.mEventKey == null) {
            return;
        }
        synchronized (this) {
            stickyEvents.put(event.mEventKey, event);
        }
        post(event);
    }

    public synchronized void removeStickyEvent(String key) {
        stickyEvents.remove(key);
    }

    public synchronized Event getStickyEvent(String key) {
        return stickyEvents.get(key);
    }

    private void deliver(final Subscription s, final Event event) {
        if (s.mode == ThreadMode.MainThread && Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    invoke(s.subscriber, event);
                }
            });
        } else {
            invoke(s.subscriber, event);
        }
    }

    private static void invoke(Object subscriber, Event event) {
        try {
            Method method = subscriber.getClass().getMethod("onModuleEvent", Event.class);
            method.invoke(subscriber, event);
        } catch (NoSuchMethodException e) {
            // the subscriber takes no events
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
