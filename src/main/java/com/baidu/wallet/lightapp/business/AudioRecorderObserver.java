/*
 * Relays a recorder's audio to the page's JS callback. Each ByteBuffer chunk updates the running
 * volume and overwrites "volume" and "data" in the shared jsonObject. A snapshot of that object is
 * then posted to the UI thread through AudioDataUiTask. On the STOP state the same object gets
 * "hasNext" 0, loses "data" and "volume", and AudioStopUiTask sends it. Because jsonObject lives
 * across calls, keys set by one update stay for the next.
 */
package com.baidu.wallet.lightapp.business;

import android.util.Base64;

import com.baidu.wallet.base.audio.AudioRecorder;
import com.baidu.wallet.base.audio.AudioVolume;
import com.baidu.wallet.core.utils.LogUtil;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Forwards recorder chunks and the stop state to the page's JS callback, building every message
 * in one JSON object; each chunk is sent from its own copy.
 */
class AudioRecorderObserver implements Observer {

    final AudioRecorder recorder;

    final LightappBusinessClient.AudioRecordRequest jsRequest;

    final JSONObject jsonObject;

    /**
     * Volume is accumulated across chunks by this instance, so each reported value reflects the
     * audio so far rather than one chunk alone.
     */
    AudioVolume audioVolume;

    final LightappBusinessClient client;

    public AudioRecorderObserver(LightappBusinessClient client, AudioRecorder recorder, LightappBusinessClient.AudioRecordRequest jsRequest, JSONObject jsonObject) {
        this.client = client;
        this.recorder = recorder;
        this.jsRequest = jsRequest;
        this.jsonObject = jsonObject;
        audioVolume = new AudioVolume(4000);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Drops notifications from any observable other than the recorder this observer was built
        // for.
        if (recorder != observable) {
            return;
        }
        // With no activity there is no UI thread to post to, so the chunk or state is dropped and
        // the volume is not accumulated either.
        if (client.getActivity() == null) {
            return;
        }
        if (o instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) o;
            // 获取当前数据的音量
            audioVolume.calAccumulatedVolume(buffer, 2 == jsRequest.audioEncoding);
            // Any failure here, including JSON errors, is only logged, and that chunk is not sent.
            try {
                jsonObject.put("volume", audioVolume.getVolume());
                Objects.toString(audioVolume);
                // Encodes only the bytes from position up to limit, on a single line; for example
                // position 0 with 3200 remaining gives 3200 bytes and 4268 Base64 characters.
                jsonObject.put("data", Base64.encodeToString(buffer.array(), buffer.position(), buffer.remaining(), Base64.NO_WRAP));
                // The task gets its own copy of jsonObject as it is now, so later updates do not
                // change what it sends.
                client.getActivity().runOnUiThread(new AudioDataUiTask(new AudioRecorderObserver(client, recorder, jsRequest, new JSONObject(jsonObject.toString()))));
            } catch (Exception e) {
                LogUtil.e("audioData", "update: ", e);
            }
        } else if (o instanceof AudioRecorder.State) {
            AudioRecorder.State state = (AudioRecorder.State) o;
            // Any state other than STOP is ignored.
            if (state == AudioRecorder.State.STOP) {
                try {
                    jsonObject.put("hasNext", 0);
                    // The final message carries no audio, so the last chunk's data and volume are
                    // removed from the shared object.
                    jsonObject.remove("data");
                    jsonObject.remove("volume");
                    // Passes this observer rather than a copy, so the task reads jsonObject when
                    // it runs on the UI thread, not when it is posted.
                    client.getActivity().runOnUiThread(new AudioStopUiTask(this));
                } catch (Exception e) {
                    LogUtil.e("audioData", "update: ", e);
                }
            }
        }
    }
}
