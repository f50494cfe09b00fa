/*
 * Forwards microphone commands to a MicEngine and delivers its events to registered listeners on
 * the main thread. The constructor records any failure to create the engine; a later mic.start
 * then answers every listener with mic.stopped carrying the failure message instead of reaching an
 * engine. When offline collection is enabled, commands and engine events are also passed to
 * AnalysisInterceptor.
 */
package com.baidu.speech.asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.speech.EventManager;
import com.baidu.speech.IEventListener;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.analysis.AnalysisInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventManagerMic implements EventManager {

    private static final String version = "1.1.0.20161226";
    private static final String TAG = EventManagerMic.class.getSimpleName();
    /**
     * A synchronized list; the loops below still lock on the list itself, which is the lock this
     * list uses, so iteration is not interleaved with add or remove.
     */
    private List<IEventListener> listeners = Collections.synchronizedList(new ArrayList<IEventListener>());
    private MicEngine mEngine;
    private Context mContext;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only when MicEngine construction threw, in which case mEngine is null.
     */
    private Exception initException = null;

    public static final String getSDKVersion() {
        return version;
    }

    public EventManagerMic(Context mContext) {
        this.mContext = mContext;
        try {
            this.mEngine = new MicEngine(mContext);
        } catch (Exception e) {
            LogUtil.printVoiceLog(TAG, e);
            e.printStackTrace();
            initException = e;
        }
    }

    @Override
    public void registerListener(IEventListener listener) {
        // A listener already present is rejected, so each listener gets each event once.
        if (listener != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void send(final String command, final String paramsJson, byte[] data, int offset, int length) {

        // The interceptor sees every command, even an empty one that the check below then rejects.
        if (ConfigUtil.isEnableOfflineCollection()) {// 是否离线数据采集
            AnalysisInterceptor.getInstance().send(command, paramsJson, data, offset, length);
        }

        if (TextUtils.isEmpty(command)) {
            return;
        }

        //如果是录音,并且错误，返回错误回调
        if ("mic.start".equals(command) && initException != null) {
            synchronized (listeners) {
                for (final IEventListener listener : listeners) {
                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (listener != null) {
                                LogUtil.v(TAG, new String[]{"onEvent mCommand : mic.error and mic.exit  onEvent mParam : " + initException.getMessage()});
                                listener.onEvent("mic.stopped", initException.getMessage(), null, 0, 0);
                            }

                        }

                    });
                }
            }

        }

        if (mEngine != null && command != null) {
            // The engine listener is replaced on every send with an adapter that posts each event
            // once per current listener to the main thread. The data, offset and length given to
            // send reach only the interceptor; the engine receives just the command and the JSON.
            mEngine.setListener(new IEventListener() {

                @Override
                public void onEvent(final String eventName, final String params, final byte[] data, final int offset, final int length) {
                    LogUtil.v(TAG, new String[]{"onEvent listeners.size=" + EventManagerMic.this.listeners.size()});
                    synchronized (listeners) {
                        for (final IEventListener listener : listeners) {

                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (listener != null) {
                                        LogUtil.v(TAG, new String[]{"onEvent mCommand : " + eventName + " onEvent mParam : " + params});
                                        listener.onEvent(eventName, params, data, offset, length);
                                    }

                                }

                            });
                            if (ConfigUtil.isEnableOfflineCollection()) {// 是否离线数据采集
                                AnalysisInterceptor.getInstance().onEvent(eventName, params, data, offset, length);
                            }
                        }

                    }

                }

            });
            mEngine.postEvent(command, paramsJson);
        }
    }

    @Override
    public void unregisterListener(IEventListener listener) {
        // Events already posted to the main thread for this listener are still delivered after it
        // is removed.
        listeners.remove(listener);
    }
}
