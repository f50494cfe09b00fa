/*
 * Worker that takes events one at a time from the shared queue and posts each through its own DCS
 * EventManager. Any attached data is sent in fixed-size chunks. A one-permit statusQueue keeps the
 * worker on one event until the manager reports dcs.finish or posting throws. The listener relays
 * callbacks to the current event's listener and returns the permit on dcs.finish. run exits when
 * it is interrupted while waiting.
 */
package com.baidu.speech.postevent;

import android.text.TextUtils;

import com.baidu.speech.EventManager;
import com.baidu.speech.IEventListener;
import com.baidu.speech.SpeechConstant;
import com.baidu.speech.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class DcsPostEventTask implements Runnable {

    private static final String TAG = DcsPostEventTask.class.getSimpleName();
    private BlockingQueue<DcsEvent> queue;
    private EventManager dcsEventManager;
    /**
     * Event currently being posted. The listener reads it on the callback thread, and run resets
     * it to null each time it takes a permit.
     */
    private DcsEvent dCSEvent = new DcsEvent();
    /**
     * Holds at most one permit. The constructor puts the first, and each dcs.finish or failed post puts the next.
     * run takes one before every event.
     */
    private BlockingQueue<Integer> statusQueue = new LinkedBlockingQueue<Integer>();

    public DcsPostEventTask(BlockingQueue queue, EventManager eventManager) {
        this.dcsEventManager = eventManager;
        this.queue = queue;
        try {
            statusQueue.put(1);//初始状态，允许取出第一个事件
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Callbacks with a null or empty name are ignored. Between taking a permit and taking the next
     * event, dCSEvent is null, so callbacks in that gap reach no listener.
     */
    public IEventListener mDcsEventsListener = new IEventListener() {
        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            LogUtil.d(TAG, "onEvent name: " + name + ", params: " + params + ", " + "dCSEvent " + dCSEvent
                    + ", size: " + statusQueue.size());
            if (!TextUtils.isEmpty(name)) {
                try {
                    try {
                        if (dCSEvent != null && dCSEvent.listener != null) {
                            dCSEvent.listener.onEvent(name, params, data, offset, length);
                        }
                    } finally {
                        // Releasing the permit in finally frees the worker even when the caller's
                        // listener throws. The exception is then logged by the outer catch.
                        if (name.equals("dcs.finish")) {
                            statusQueue.offer(1);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "callback exception" + e.getMessage());
                }
            }
        }
    };


    /**
     * Reads the whole stream in 4096-byte steps and closes it. An IOException while reading ends
     * the loop, but the bytes read so far are still returned and the stream is still closed.
     */
    private byte[] getByteDataByStream(InputStream is) {
        int size = 0;
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        try {
            while ((size = is.read(buffer)) != -1) {
                bytestream.write(buffer, 0, size);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] imagedata = null;
        try {
            imagedata = bytestream.toByteArray();
            is.close();
            bytestream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagedata;
    }

    @Override
    public void run() {
        // All pool threads share this name.
        Thread.currentThread().setName("sdk_dcsp_process");
        try {
            while (true) {
                LogUtil.d(TAG, "run take status " + statusQueue.size());
                try {
                    // Blocks until the previous event finishes or fails. The first pass returns at
                    // once because of the constructor's permit.
                    statusQueue.take();
                    dCSEvent = null;
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                    break;
                }

                if (this.dcsEventManager != null) {
                    LogUtil.d(TAG, "queue.size()=" + queue.size() + " eventManagerDcs:" + dcsEventManager);
                    if (this.dcsEventManager != null) {
                        try {
                            // Blocks until startPostEvent enqueues an event. An interrupt here,
                            // such as from shutdownNow, is caught below and ends the loop.
                            dCSEvent = queue.take();
                            LogUtil.d(TAG, "take event messageid:" + dCSEvent.messageId);
                            try {
                                // The start message carries the event's parameters as JSON,
                                // including the messageId set by the manager.
                                this.dcsEventManager.send("eventpost.start", new JSONObject(dCSEvent
                                        .paramsMap).toString()
                                        , null, 0, 0);

                                InputStream dataStream;
                                dataStream = dCSEvent.dataStream;
                                if (dataStream != null) {
                                    byte[] byteDataByStream = getByteDataByStream(dataStream);
                                    // A stream that yields no bytes is posted as one data message
                                    // without payload. The continue skips ahead to the next
                                    // permit, which then comes only from dcs.finish.
                                    if (byteDataByStream == null || byteDataByStream.length == 0) {
                                        if (this.dcsEventManager != null) {
                                            LogUtil.e(TAG, "post event no data");
                                            this.dcsEventManager.send("eventpost.data"
                                                    , new JSONObject(dCSEvent.paramsMap).toString(), null, 0, 0);
                                        }
                                        continue;
                                    }
                                    // Splits the bytes into DCS_EVENT_DATA_LEN pieces. Full pieces
                                    // reuse this buffer, and a shorter tail gets an array of its
                                    // exact length. A payload of two and a half chunk lengths
                                    // therefore goes out as two full sends and one half-length
                                    // send.
                                    byte[] thirdDataBuffer = new byte[SpeechConstant.DCS_EVENT_DATA_LEN];
                                    int count = 0;
                                    while (count < byteDataByStream.length) {
                                        int thirdLength = byteDataByStream.length - count;
                                        int setLen = (thirdLength >= SpeechConstant.DCS_EVENT_DATA_LEN) ?
                                                SpeechConstant.DCS_EVENT_DATA_LEN : thirdLength;
                                        if (thirdLength >= SpeechConstant.DCS_EVENT_DATA_LEN) {
                                            System.arraycopy(byteDataByStream, count, thirdDataBuffer, 0,
                                                    SpeechConstant.DCS_EVENT_DATA_LEN);
                                        } else {
                                            thirdDataBuffer = new byte[setLen];
                                            System.arraycopy(byteDataByStream, count, thirdDataBuffer, 0, thirdLength);
                                        }
                                        LogUtil.d(TAG, "third data len" + setLen);

                                        count += SpeechConstant.DCS_EVENT_DATA_LEN;
                                        if (this.dcsEventManager != null) {
                                            // Offset and length are passed as 0; each array sent
                                            // is exactly the size of its chunk.
                                            this.dcsEventManager.send("eventpost.data", new JSONObject
                                                            (dCSEvent.paramsMap).toString()
                                                    , thirdDataBuffer, 0, 0);
                                        }

                                    }
                                } else {
                                    // Without a stream, the start message is followed by one data
                                    // message with no payload.
                                    this.dcsEventManager.send("eventpost.data", new JSONObject
                                            (dCSEvent.paramsMap).toString()
                                            , null, 0, 0);
                                }

                            } catch (Exception e) {
                                // A failure while posting releases the permit, since no
                                // dcs.finish is expected, and moves on to the next event.
                                LogUtil.d(TAG, "exception" + e.getMessage());
                                statusQueue.offer(1);
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception not handled inside the loop ends the worker here.
            LogUtil.e(TAG, "run Exception：" + e.getMessage());
            e.printStackTrace();
        }
        LogUtil.e(TAG, "run exit：" + this);
    }
}
