/*
 * Runs face detection on a background AsyncTask, allows only one detection in flight through a
 * shared static counter, and lets subclasses post results back to the main looper. A subclass
 * implements detect, which runs off the main thread with the frame last handed to detectAsync.
 */
package com.dalvolor.lite.facerecognize.face.strategy;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dalvolor.lite.facerecognize.face.decode.FaceDecoder;
import com.dxmpay.wallet.core.utils.LogUtil;

public abstract class FaceStrategyBase {

    public long startTime = 0;
    public long lastProcessTime = 0;

    public volatile boolean enabled = true;
    public volatile boolean finished = false;
    public FaceDecoder decoder;
    public byte[] frameData;

    /**
     * Static, so the one-at-a-time limit is shared by every strategy instance; reset sets it back
     * to zero.
     */
    public static volatile int activeTasks = 0;

    public class DetectTask extends AsyncTask<Void, Void, String> {
        public String doInBackground(Void... params) {
            LogUtil.errord("开始时间==" + System.currentTimeMillis());
            detect(frameData);
            return null;
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            decrementActiveTasks();
            LogUtil.errord("最终结束时间==" + System.currentTimeMillis());
        }
    }

    public void reset() {
        activeTasks = 0;
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public FaceStrategyBase() {
        decoder = new FaceDecoder();
    }

    public void postToMain(Runnable task) {
        if (mainHandler != null) {
            mainHandler.post(task);
        }
    }

    public abstract void detect(byte[] data);

    public void detectAsync(byte[] data) {
        // While a task is running, new frames are dropped rather than queued.
        if (activeTasks > 0) {
            return;
        }
        frameData = data;
        activeTasks++;
        new DetectTask().execute();
    }

    public static int decrementActiveTasks() {
        return --activeTasks;
    }
}
