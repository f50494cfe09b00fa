// Stand-in for the speech SDK's shared microphone session (com.baidu.speech.audio.MicInputStreamMic):
// starting and stopping it are reported to the listener as "mic.started" and "mic.stopped"; the
// recording itself runs through the in-tree BaseMicInputStream when recognition reads audio.
package com.baidu.speech.audio;

import com.baidu.speech.IEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MicInputStreamMic {
    private static IEventListener listener;
    private static boolean started;

    public static synchronized int startMic(int audioSource, Object inputStream, int channel, boolean multiSpeech,
                                            IEventListener eventListener) {
        listener = eventListener;
        started = true;
        notify("mic.started", audioSource);
        return 0;
    }

    public static synchronized int stopMic() {
        if (!started) {
            return -1;
        }
        started = false;
        notify("mic.stopped", -1);
        return 0;
    }

    private static void notify(String name, int audioSource) {
        if (listener == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            if (audioSource >= 0) {
                params.put("audio.source", audioSource);
            }
        } catch (JSONException e) {
            // fixed key
        }
        listener.onEvent(name, params.toString(), null, 0, 0);
    }
}
