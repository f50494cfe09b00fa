/*
 * Supplies open or closed visibility state for four sections and notifies listeners when it
 * changes. get reads the persisted choice from WalletPrefs for MAIN, CREDIT and ACCOUNT, while
 * getMustShow returns an in-memory flag held on each TYPE constant. After init registers with
 * EventBus, each of three event keys is routed to one TYPE. That TYPE may update mustShow from the
 * payload and then pushes the value from get to its listeners. The listener lists live on the enum
 * constants, so they are process-wide and last until unregister or release.
 */
package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.text.TextUtils;
import android.util.Pair;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.NoProguard;

import java.util.LinkedList;
import java.util.List;

import newhome.WalletPrefs;

public class EyeStatusProvider implements NoProguard {

    /**
     * INSTANCE is created when this holder class is first loaded, which happens on the first
     * getInstance call; JVM class initialization makes that creation thread-safe.
     */
    public static class Singleton {
        private static final EyeStatusProvider INSTANCE = new EyeStatusProvider();

        private Singleton() {
        }
    }

    public static EyeStatusProvider getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * 默认 open
     */
    public boolean get(int index) {
        // MAIN and CREDIT are open unless the stored user string is exactly "0", so a missing
        // value means open. ACCOUNT is open unless the stored boolean is true. FINANCE and any
        // unknown index are always open.
        if (index == TYPE.MAIN.ordinal()) {
            return !TextUtils.equals(WalletPrefs.getInstance().getUserString("life_eye_click"), "0");
        } else if (index == TYPE.CREDIT.ordinal()) {
            return !TextUtils.equals(WalletPrefs.getInstance().getUserString("credit_eye_click"), "0");
        } else if (index == TYPE.FINANCE.ordinal()) {
            return true;
        } else if (index == TYPE.ACCOUNT.ordinal()) {
            return !WalletPrefs.getInstance().getUserBoolean("key_mine_eye_status");
        } else {
            return true;
        }
    }

    public boolean getMustShow(int index) {
        // Indexes outside the enum fall back to true, matching the default in get.
        if (index < 0 || index >= TYPE.values().length) {
            return true;
        }
        return TYPE.values()[index].getMustShow();
    }

    public void init() {
        // Events are delivered on the main thread, so dispatchEvent and the listeners run there.
        EventBus.getInstance().register(this, getEventKeys(), 0, EventBus.ThreadMode.MainThread);
    }

    public void onModuleEvent(EventBus.Event event) {
        if ("life_notice_change".equals(event.mEventKey)) {
            dispatchEvent(TYPE.MAIN, event);
        } else if ("credit_notice_change".equals(event.mEventKey)) {
            dispatchEvent(TYPE.CREDIT, event);
        } else if ("mine_tab_eye_status".equals(event.mEventKey)) {
            dispatchEvent(TYPE.ACCOUNT, event);
        }
    }

    public void register(TYPE type, OnVisibilityChangeListener listener) {
        type.register(listener);
    }

    public void release() {
        EventBus.getInstance().unregister(this);
        TYPE[] types = TYPE.values();
        for (TYPE type : types) {
            type.clear();
        }
    }

    public void unregister(TYPE type, OnVisibilityChangeListener listener) {
        type.unregister(listener);
    }

    private EyeStatusProvider() {
    }

    private void dispatchEvent(TYPE type, EventBus.Event event) {

        // A Pair payload is read as a section name and an opened flag, so first must be a String
        // and second a Boolean. It changes mustShow only when the name equals this TYPE's enum
        // name, e.g. ("CREDIT", true) sent with credit_notice_change.
        if (event.mEventObj instanceof Pair) {
            String key = (String) ((Pair) event.mEventObj).first;
            boolean isOpened = (boolean) ((Pair) event.mEventObj).second;

            if (type.name().equals(key)) {
                type.setMustShow(isOpened);
            }
        }

        // For the mine tab, a plain Boolean payload means hidden, so true sets mustShow to false.
        if ("mine_tab_eye_status".equals(event.mEventKey)
                && event.mEventObj instanceof Boolean) {
            boolean isHide = (boolean) event.mEventObj;
            type.setMustShow(!isHide);
        }

        // The value pushed to listeners comes from get, that is from the stored preference, not
        // from the mustShow flag just set.
        boolean isShow = get(type.ordinal());
        type.dispatch(isShow);
    }

    public enum TYPE {
        MAIN,
        CREDIT,
        FINANCE,
        ACCOUNT;

        /**
         * mustShow starts false for every section and is kept only in memory, not in WalletPrefs.
         */
        private boolean mustShow = false;
        private List<OnVisibilityChangeListener> listeners = new LinkedList<>();

        private void dispatch(boolean isOpened) {
            // Null entries in the list are skipped; each other listener receives this constant and
            // the value.
            for (OnVisibilityChangeListener listener : listeners) {
                if (listener != null) {
                    listener.onChanged(this, isOpened);
                }
            }
        }

        private void register(OnVisibilityChangeListener listener) {
            listeners.add(listener);
        }

        private void unregister(OnVisibilityChangeListener listener) {
            listeners.remove(listener);
        }

        /**
         * release calls this for every constant, dropping all registered listeners.
         */
        public void clear() {
            listeners.clear();
        }

        public boolean getMustShow() {
            return mustShow;
        }

        public void setMustShow(boolean opened) {
            this.mustShow = opened;
        }
    }

    public interface OnVisibilityChangeListener {
        void onChanged(TYPE type, boolean isOpened);
    }

    public String[] getEventKeys() {
        return new String[]{
                "life_notice_change",
                "credit_notice_change",
                "mine_tab_eye_status"
        };
    }
}
