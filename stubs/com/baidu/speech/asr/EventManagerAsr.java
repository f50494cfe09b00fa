// Stand-in for the speech SDK's recognition engine manager (com.baidu.speech.asr.EventManagerAsr). The
// recognition server and the native decoder are not rebuilt: a session still runs through the SDK's
// events on the main thread, like the in-tree EventManagerMic, so the app's recognizer goes through its
// states. "asr.start" answers asr.ready and asr.begin, then, as no recognition service can be reached,
// asr.error and an asr.finish carrying that error and an empty result, then asr.exit; "asr.stop" in a
// running session answers asr.end, an empty asr.finish and asr.exit; "asr.cancel" answers asr.cancel
// and asr.exit. Audio the SDK's own streams hand in with onEvent("asr.audio") goes to the listeners
// that asked for it. Wake-up ("wp") and slot upload ("slot") answer their start with the same error.
package com.baidu.speech.asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.speech.EventManager;
import com.baidu.speech.IEventListener;
import com.baidu.speech.utils.AsrError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventManagerAsr implements EventManager {
    private final String prefix;
    private final List<IEventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public EventManagerAsr(Context context, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void registerListener(IEventListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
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

    public void removeAsrAllListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    @Override
    public void send(String command, String params, byte[] data, int offset, int length) {
        if (TextUtils.isEmpty(command)) {
            return;
        }
        if (command.equals(prefix + ".start")) {
            running = true;
            if ("asr".equals(prefix)) {
                post("asr.ready", "{}");
                post("asr.begin", "{}");
            }
            String error = serviceUnavailable();
            post(prefix + ".error", error);
            if ("asr".equals(prefix)) {
                post("asr.finish", withEmptyResult(error));
            }
            finish();
        } else if (command.equals(prefix + ".stop") && running) {
            if ("asr".equals(prefix)) {
                post("asr.end", "{}");
                post("asr.finish", withEmptyResult(new JSONObject().toString()));
            }
            finish();
        } else if (command.equals(prefix + ".cancel")) {
            post(prefix + ".cancel", "{}");
            finish();
        }
    }

    /** Audio from the SDK's own input streams: handed to the listeners as it is. */
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        dispatch(name, params, data, offset, length);
    }

    private void finish() {
        running = false;
        post(prefix + ".exit", "{}");
    }

    private static String serviceUnavailable() {
        int code = AsrError.ERROR_SERVICE_UNAVAILABLE;
        JSONObject result = new JSONObject();
        try {
            result.put("error", code / 1000);
            result.put("sub_error", code);
            result.put("desc", AsrError.getDescFromCode(code));
        } catch (JSONException e) {
            // the keys and values are fixed
        }
        return result.toString();
    }

    private static String withEmptyResult(String json) {
        try {
            JSONObject result = new JSONObject(json);
            result.put("result_type", "final_result");
            result.put("best_result", "");
            result.put("results_recognition", new org.json.JSONArray());
            return result.toString();
        } catch (JSONException e) {
            return json;
        }
    }

    private void post(final String name, final String params) {
        handler.post(() -> dispatch(name, params, null, 0, 0));
    }

    private void dispatch(String name, String params, byte[] data, int offset, int length) {
        List<IEventListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (IEventListener listener : copy) {
            listener.onEvent(name, params, data, offset, length);
        }
    }
}
