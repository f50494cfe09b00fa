/*
 * Adapts DcsControl to the EventManager interface. send forwards each command to
 * DcsControl.postEvent after pointing its callback at this manager. Core events are re-posted to
 * the main thread and fanned out to every registered listener.
 */
package com.baidu.speech.asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.speech.EventManager;
import com.baidu.speech.IEventListener;
import com.baidu.speech.utils.LogUtil;

import java.util.ArrayList;

public class EventManagerDcs implements EventManager {

    private static final String TAG = EventManagerDcs.class.getSimpleName();
    private DcsControl mDcsControl;
    private Context mContext;
    private ArrayList<IEventListener> listeners = new ArrayList<IEventListener>();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * If DcsControl cannot be created, the error is only logged and mDcsControl stays null, which
     * makes every later send a no-op.
     */
    public EventManagerDcs(Context mContext) {
        this.mContext = mContext;
        try {
            mDcsControl = new DcsControl(mContext);
        } catch (Exception e) {
            LogUtil.printVoiceLog(TAG, e);
        }
    }

    @Override
    public void registerListener(IEventListener listener) {
        // There is no duplicate check: a listener added twice receives each event twice, and
        // unregisterListener removes one occurrence.
        if (listener != null) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void unregisterListener(IEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public void send(final String command, final String params, final byte[] data, final int offset, final int length) {

        if (TextUtils.isEmpty(command) || mDcsControl == null) {
            return;
        }

        // The DcsControl listener is replaced on every send. Each branch below forwards command,
        // params and data unchanged, and the BDSErrorDescription returned by postEvent is not
        // passed on, so a rejected post yields no event.
        mDcsControl.setListener(new IEventListener() {
            @Override
            public void onEvent(final String name, final String params, final byte[] data, final int offset, final int length) {

                sendEvent(name, params, data, offset, length);
            }
        });

        if (command.equals("eventpost.start")) {
            mDcsControl.postEvent(command, params, data);

        } else if (command.equals("eventpost.cancel")) {
            mDcsControl.postEvent(command, params, data);

        } else {
            mDcsControl.postEvent(command, params, data);
        }
    }

    private void sendEvent(final String name, final String params, final byte[] data, final int offset, final int length) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.v(TAG, new String[]{"onEvent mCommand: " + name + ", params: " + params + ", thread: " + Thread.currentThread().getName()});
                ArrayList<IEventListener> snapshot;
                // The list is copied under the lock so listeners can register or unregister during
                // dispatch without disturbing the iteration, and the callbacks run without holding
                // the lock.
                synchronized (listeners) {
                    snapshot = new ArrayList<IEventListener>(listeners);
                }
                for (IEventListener listener : snapshot) {
                    if (listener != null) {
                        listener.onEvent(name, params, data, offset, length);
                    }
                }
            }
        });
    }
}
