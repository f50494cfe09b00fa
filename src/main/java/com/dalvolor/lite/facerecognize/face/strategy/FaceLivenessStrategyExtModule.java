/*
 * Drives a face-liveness capture. Camera frames are decoded off the main thread and then judged on
 * the main thread, where a size check, throttling, a pause flag and a three-step state machine
 * decide which status to report through the callback. Passing frames are cached by rounded quality
 * score in two maps: one holds the given bitmap and the other a mutable copy. The cache keeps up
 * to a fixed number of frames and, once full, replaces the lowest-scoring one. Completion is
 * reported when the state machine reaches LivenessOK, or when the timeout passes with images
 * collected. setup must precede onFrame, and restart re-arms capture.
 */
package com.dalvolor.lite.facerecognize.face.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.face.FaceLivenessStrategy;
import com.dalvolor.lite.facerecognize.face.LivenessCallback;
import com.dalvolor.lite.facerecognize.face.decode.FaceDecoder;
import com.dalvolor.lite.facerecognize.face.model.FaceFrame;
import com.dalvolor.lite.facerecognize.face.model.FaceScores;
import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;
import com.dxmpay.wallet.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 扩展模式实现类
 */
public final class FaceLivenessStrategyExtModule extends FaceStrategyBase
        implements FaceLivenessStrategy {
    public enum LivenessStatus {
        LivenessReady,
        LivenessTips,
        LivenessOK
    }

    /**
     * Both maps are keyed by the rounded quality Float, so frames with equal rounded scores share
     * one slot.
     */
    public HashMap copyFrames;
    public HashMap originalFrames;
    /**
     * Lowest key currently cached; it is set back to 1 before each rescan so that any smaller key
     * replaces it.
     */
    public float minScore = 1f;
    /**
     * Starts true; while paused, frames are still cached but the state machine is held at
     * LivenessReady.
     */
    public boolean paused = true;
    /**
     * Set by the first onFrame call, which only reports the no-face hint and sends no frame to
     * detection.
     */
    public boolean hintShown = false;
    /**
     * Number of frames cached so far, up to recogRetryLimit; replacing a frame in a full cache
     * does not change it.
     */
    public int frameCount;
    /**
     * Steps from LivenessReady to LivenessTips to LivenessOK on accepted unpaused frames, and the
     * next passing frame in LivenessOK completes capture.
     */
    public volatile LivenessStatus livenessStatus = LivenessStatus.LivenessReady;
    public HashMap statusTextCache = new HashMap();

    public Rect cropRect;

    public Context context;

    /**
     * True until a passing frame arrives; that frame is reported as OK and starts the timeout
     * clock instead of being cached.
     */
    public boolean awaitingFirstFrame = true;

    public LivenessCallback callback;

    /**
     * Set by restart and by the first passing frame; isTimedOut measures longIntervalMs from this
     * time.
     */
    public long lastFaceTime;

    public Rect detectRect;

    public FaceSizeChecker sizeChecker;

    /**
     * Carries a decoded frame and its raw bytes from the detection thread to handleFrame on the
     * main thread.
     */
    public class FrameTask implements Runnable {
        public final FaceFrame frame;
        public final byte[] data;

        public FrameTask(FaceFrame frame, byte[] data) {
            this.frame = frame;
            this.data = data;
        }

        @Override
        public void run() {
            handleFrame(frame, data);
        }
    }

    public FaceLivenessStrategyExtModule(Context context) {
        this.context = context;
        copyFrames = new HashMap();
        originalFrames = new HashMap();
        sizeChecker = new FaceSizeChecker();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void reset() {
        super.reset();
        // The context is only set by the constructor, so once it and the text cache are cleared,
        // getStatusText returns empty strings.
        this.context = null;
        if (statusTextCache != null) {
            this.statusTextCache.clear();
        }
        if (this.copyFrames != null) {
            copyFrames.clear();
        }
        if (this.originalFrames != null) {
            originalFrames.clear();
        }
        this.callback = null;
        hintShown = false;
        frameCount = 0;
        paused = true;
        awaitingFirstFrame = true;
        minScore = 1f;
    }

    @Override
    public void detect(byte[] data) {
        // Runs on the AsyncTask worker. detectRect must already be set by setup. Its height and
        // width are passed to the decoder in that order, and the result is posted so that all
        // state changes happen on the main thread.
        FaceDecoder decoder = this.decoder;

        int height = detectRect.height();
        int width = detectRect.width();
        FaceFrame frame = decoder.decodeFrame(data, height, width);
        postToMain(new FrameTask(frame, data));
    }

    /**
     * Picks the score that matches the failure being reported, for example blur for
     * Detect_ImageBlured; any other status, including OK, gives 0, and so do null scores.
     */
    public final float scoreFor(FaceStatusEnum status, FaceScores scores) {
        if (scores == null) {
            return 0f;
        }
        switch (status) {
            case Detect_NoFace:
                return scores.getWholeness();
            case Detect_ImageBlured:
                return scores.getBlur();
            case Detect_PoorIllumintion:
                return scores.getBrightness();
            case Detect_OccFace:
                return scores.getOcclusion();
            case Detect_RollOutOfMaxRange:
                return scores.getLargePose();
            default:
                return 0f;
        }
    }


    /**
     * Caches a passing frame by rounded quality. While fewer than hitCount frames are stored, it
     * adds the frame and returns Detect_DataHitOne, or Detect_DataHitLast for the frame that fills
     * the cache; with a hitCount of 3, the first two frames give HitOne and the third gives
     * HitLast. Once the cache is full, it returns OK and swaps out the lowest entry when the new
     * score is higher and not already a key.
     */
    public final FaceStatusEnum cacheFrame(FaceScores scores, int hitCount, Bitmap bitmap) {
        if (scores == null || bitmap == null) {
            // Null input is treated as no face, and nothing is cached.
            return FaceStatusEnum.Detect_NoFace;
        }

        if (frameCount < hitCount) {

            if (scores.getRoundedQuality() < minScore) {
                minScore = scores.getRoundedQuality();
            }
            originalFrames.put(scores.getRoundedQuality(), bitmap);
            copyFrames.put(scores.getRoundedQuality(), bitmap.copy(bitmap.getConfig(), true));
            frameCount++;
            if (frameCount <= hitCount - 1) {
                return FaceStatusEnum.Detect_DataHitOne;
            }
            return FaceStatusEnum.Detect_DataHitLast;
        }

        // 已采满时，用更高分的帧替换最低分的帧
        if (scores.getRoundedQuality() > minScore && !originalFrames.containsKey(scores.getRoundedQuality())) {

            scores.getRoundedQuality();
            // Both bitmaps stored under the lowest key are recycled, which also affects any lists
            // from earlier callbacks that still hold them.
            Bitmap bitmapOld = ((Bitmap) (originalFrames.get(minScore)));
            originalFrames.remove(minScore);
            if (bitmapOld != null && !bitmapOld.isRecycled()) {
                bitmapOld.recycle();
            }

            Bitmap bitmapNew = ((Bitmap) (copyFrames.get(minScore)));
            copyFrames.remove(minScore);
            if (bitmapNew != null && !bitmapNew.isRecycled()) {
                bitmapNew.recycle();
            }
            originalFrames.put(scores.getRoundedQuality(), bitmap);
            copyFrames.put(scores.getRoundedQuality(), bitmap.copy(bitmap.getConfig(), true));


            // Rescans every key for the new minimum; for example, keys 0.61, 0.75 and 0.80 with a
            // new 0.90 evict 0.61 and leave 0.75 as the minimum.
            minScore = 1f;

            Set entrys = originalFrames.keySet();

            for (Float score : ((Set<java.lang.Float>) entrys)) {
                if (score < minScore) {
                    minScore = score;
                }
            }
        }
        return FaceStatusEnum.OK;
    }

    /**
     * Looks up the localized text through the resource id from FaceRecognizeConstants and caches
     * it per status; a non-positive id or a missing context yields an empty string, which is not
     * cached.
     */
    public String getStatusText(FaceStatusEnum status) {
        String statusText;

        if (statusTextCache.containsKey(status)) {
            statusText = ((String) statusTextCache.get(status));
        } else if (context != null) {
            int statusTextResId = FaceRecognizeConstants.getStatusCount(status);
            if (statusTextResId > 0) {
                statusText = context.getResources().getString(statusTextResId);
                statusTextCache.put(status, statusText);
            } else
                statusText = "";
        } else
            statusText = "";

        LogUtil.errord("收集照片==getStatusTextResId", status + "//==" + statusText);

        return statusText;
    }

    /**
     * Returns the bitmaps in HashMap iteration order, so the list is not sorted by score; an empty
     * map gives an empty list.
     */
    public final ArrayList collectBitmaps(HashMap maps) {
        ArrayList list = new ArrayList();
        if (maps.size() > 0) {
            Set entrys = maps.entrySet();
            Iterator iter = entrys.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                list.add(entry.getValue());
                LogUtil.errord("最优采集分数=" + entry.getKey());
            }
        }

        LogUtil.errord("采集分数=================");
        return list;
    }

    /**
     * Must run before detection starts: detect reads detectRect, and handleFrame passes cropRect
     * to the size check.
     */
    @Override
    public void setup(Rect detectRect, Rect cropRect, LivenessCallback callback) {
        this.detectRect = detectRect;
        this.cropRect = cropRect;
        this.callback = callback;
    }

    /**
     * Runs on the main thread for each decoded frame. Failing frames are reported at most once per
     * shortIntervalMs, unless the timeout-with-images completion applies. Passing frames go
     * through first-frame handling, caching and the state machine.
     */
    public final void handleFrame(FaceFrame frame, byte[] data) {
        Objects.toString(Thread.currentThread());
        // Frames still in flight after completion has set enabled to false are ignored.
        if (!enabled || sizeChecker == null) {
            return;
        }
        FaceScores scores = null;
        FaceStatusEnum status = FaceStatusEnum.Detect_NoFace;
        // A missing frame or missing scores counts as Detect_NoFace and skips the size check.
        if (frame != null && frame.getScores() != null) {
            status = frame.getStatus();
            scores = frame.getScores();
        }
        if (scores != null) {
            // The size check can turn OK into a zoom hint, which then takes the failure path
            // below.
            status = sizeChecker.checkSize(cropRect, scores.getIntWidth(), status);
        }
        LogUtil.errord("FaceRecognitionTask===dxmCheckDetect=" + status);
        LogUtil.errord("FaceRecognitionTask===mIsPauseRecogActoin=" + paused + "/isStillProcessTimeout=" + isTimedOut() + "/isCollectedImages=" + hasCollectedImages());
        if (status != FaceStatusEnum.OK) {
            // Once capture is unpaused, the timeout has elapsed and something is cached, even a
            // failing frame ends capture with Liveness_Completion.
            if (!paused && isTimedOut() && hasCollectedImages()) {
                LogUtil.errord("WCX", "------超时----采集到图片，回调成功-----");
                notifyStatus(FaceStatusEnum.Liveness_Completion, scores, data);
                return;
            }

            // A failure that comes less than shortIntervalMs after the previous report is dropped;
            // a lastProcessTime of 0 disables this throttle.
            if (lastProcessTime != 0 && System.currentTimeMillis() - lastProcessTime < FaceRecognizeConstants.shortIntervalMs) {
                return;
            }

            lastProcessTime = System.currentTimeMillis();

            dispatchStatus(status, scores, data);
            return;
        }

        if (scores != null && status == FaceStatusEnum.OK) {
            if (!paused && isTimedOut() && hasCollectedImages()) {
                LogUtil.errord("WCX", "------超时----采集到图片，回调成功-----");
                notifyStatus(FaceStatusEnum.Liveness_Completion, scores, data);
                return;
            }

            // The first passing frame is reported as OK with no scores, starts the timeout clock
            // and is not cached.
            if (awaitingFirstFrame) {
                awaitingFirstFrame = false;
                notifyStatus(FaceStatusEnum.OK, null, data);
                lastFaceTime = System.currentTimeMillis();
                return;
            }

            FaceStatusEnum cacheStatus = cacheFrame(scores, FaceRecognizeConstants.recogRetryLimit, frame.getBitmap());
            if (cacheStatus != FaceStatusEnum.OK) {
                // Frames that do not yet fill the cache are reported whether or not capture is
                // paused.
                if (cacheStatus == FaceStatusEnum.Detect_DataHitOne) {
                    dispatchStatus(cacheStatus, scores, data);
                    return;
                }
                // 未暂停或已采集到最后一张时通知采集结果
                if (!paused || cacheStatus == FaceStatusEnum.Detect_DataHitLast) {
                    dispatchStatus(cacheStatus, scores, data);
                }

                if (cacheStatus != FaceStatusEnum.Detect_DataHitLast) {
                    return;
                }
            }

            // 暂停识别时不处理动作，状态重置为初始状态
            if (paused) {
                // This way, each resume restarts the Ready, Tips, OK sequence from the beginning.
                livenessStatus = LivenessStatus.LivenessReady;
                return;
            }

            // Clearing lastProcessTime lets the next failing frame be reported at once.
            lastProcessTime = 0;

            switch (livenessStatus) {
                case LivenessReady:
                    livenessStatus = LivenessStatus.LivenessTips;
                    break;
                case LivenessTips:
                    // Moves to LivenessOK only when the cache is full and the timeout has elapsed;
                    // completion is then sent on the next passing frame.
                    if (frameCount == FaceRecognizeConstants.recogRetryLimit && isTimedOut()) {
                        livenessStatus = LivenessStatus.LivenessOK;
                        return;
                    }
                    break;
                case LivenessOK:
                    notifyStatus(FaceStatusEnum.Liveness_Completion, scores, data);
                    return;
                default:
            }
        }
    }

    /**
     * Liveness_Completion disables further frame handling and marks the run finished, which also
     * keeps restart from clearing the caches.
     */
    public final void notifyStatus(FaceStatusEnum status, FaceScores scores, byte[] data) {
        if (status == FaceStatusEnum.Liveness_Completion) {
            enabled = false;
            finished = true;
        }
        callbackStatus(status, scores, data);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Skips a null status and returns true in every case.
     */
    public final boolean dispatchStatus(FaceStatusEnum status, FaceScores scores, byte[] data) {
        if (status != null) {
            notifyStatus(status, scores, data);
        }
        return true;
    }

    /**
     * Each callback carries the status, its matching score and its text, new lists of both cached
     * bitmap sets, and the raw frame bytes.
     */
    public final void callbackStatus(FaceStatusEnum status, FaceScores scores, byte[] data) {
        if (callback != null) {
            callback.onLivenessCompletion(status, scoreFor(status, scores), getStatusText(status), collectBitmaps(originalFrames), collectBitmaps(copyFrames), data);
        }
    }

    /**
     * Entry point for camera frames. The first call only reports Detect_Hint_NoFace; later calls
     * start background detection while enabled, subject to the one-task limit.
     */
    public void onFrame(byte[] data) {
        if (!hintShown) {
            hintShown = true;
            dispatchStatus(FaceStatusEnum.Detect_Hint_NoFace, null, data);
            return;
        }

        if (enabled) {
            detectAsync(data);
        }
    }

    /**
     * True when either cache holds at least one frame.
     */
    public final boolean hasCollectedImages() {
        if (copyFrames != null
                && copyFrames.size() > 0) {
            copyFrames.size();
            return true;
        }

        if (originalFrames != null
                && originalFrames.size() > 0) {
            originalFrames.size();
            return true;
        }

        return false;
    }

    /**
     * Measured from lastFaceTime, not from startTime.
     */
    public final boolean isTimedOut() {
        long current = System.currentTimeMillis();
        boolean enabled = FaceRecognizeConstants.enabled;
        enabled = FaceRecognizeConstants.enabled;
        return System.currentTimeMillis() - lastFaceTime >= FaceRecognizeConstants.longIntervalMs;
    }

    public void resetStartTime() {
        this.startTime = 0;
    }

    /**
     * Re-arms capture in the paused state, waiting for a first passing frame, with the timeout
     * clock reset; cached frames are kept if the previous run ended with Liveness_Completion.
     */
    public void restart() {
        awaitingFirstFrame = true;
        paused = true;
        lastFaceTime = System.currentTimeMillis();
        enabled = true;
        startTime = System.currentTimeMillis();
        if (this.copyFrames != null && !finished) {
            copyFrames.clear();
            frameCount = 0;
            minScore = 1f;
        }
        if (this.originalFrames != null && !finished) {
            originalFrames.clear();
            frameCount = 0;
        }
    }
}
