package com.baidu.speech.spil.sdk.comm.video;

import android.util.Log;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;
import com.baidu.speech.spil.sdk.comm.video.gles.Transformation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

/**
 * One instance holds the view state for one camera; its lists are plain ArrayLists, guarded only
 * by the synchronized blocks in the two input methods and setWorkMode.
 */
public class SmartCameraEngine {
    private static final String TAG = "SmartCameraEngine";

    /**
     * In MANUALLY both input methods return null and leave the view alone; inputAudioParam only
     * does speaker work in AUTO_FRAMING_AND_TRACKING.
     */
    public enum SMART_MODE {
        AUTO_FRAMING,
        AUTO_FRAMING_AND_TRACKING,
        MANUALLY,
    }
    /**
     * Read by both input methods inside their locks and written only by setWorkMode; the engine
     * starts in tracking mode.
     */
    SMART_MODE mWorkMode = SMART_MODE.AUTO_FRAMING_AND_TRACKING;
    // angle bin size of the audio statistics and the number of neighbour bins weighted per location
    private static final int mStepDelta = 4;
    private static final int mDeltaCount = 3;
    /**
     * Weights for a location's own bin and for its neighbours one and two bins away, indexed by
     * that distance and filled by the static block below.
     */
    private static float [] ratioDelta = new float[mDeltaCount];

    private CameraConfig mCameraConfig = null;
    // default equals to camera size
    private Rect mCurrentViewRect = null;
    /**
     * Start time, in milliseconds, of the current wait before a view move; 0 means no wait is
     * running. isTimeToMove sets it, and it is cleared when a move is returned, when no move is
     * needed or when a new view is applied.
     */
    private long mNeedTransformationTimeCounterStart = 0;
    /**
     * Time of the latest isTimeToMove check that was still waiting; it is only written to logs.
     */
    private long mLastNeedTransformationCounterTime = 0;
    /**
     * The whole camera frame, used as the start view and as the view to return to when nobody is
     * found for the SLOW timeout.
     */
    private Rect mFullScreenRect = null;

    /**
     * Only IMMEDIATE changes behaviour, because calculateViewByPersons skips the wait for it. The
     * other values record how the person count compared with the last result of the same detector,
     * and they only appear in logs.
     */
    public enum FramingMode {
        EQUAL_INT,
        LESS_INT,
        MORE_INT,

        IMMEDIATE,
    }

    /**
     * The ordinal of each value indexes mMoveTimeout, so FAST is 2 s, MIDDLE 3 s and SLOW 5 s;
     * reordering either the enum or the array changes every wait.
     */
    public enum TimeoutSpeed {
        FAST,
        MIDDLE,
        SLOW
    }

    // the time in milliseconds that user's moving is keeping.
    // if the time exceeds this, the moving will be executed.
    private int [] mMoveTimeout = new int[]{
            1000*2,
            1000*3,
            1000*5
    };
    // last changed face and shoulder param
    private VideoParam mShoulderVideoParam = null;
    /**
     * calculateViewBorder replaces these on each AUTO_FRAMING input, and filterPersons merges
     * them. Either one is dropped once the other type's imageId has moved on by more than 1000.
     */
    private VideoParam mFaceVideoParam = null;

    private final int mAVCacheCount = 2;
    private final int mAVCacheTimeoutS = 5;
    /**
     * Detection results received in tracking mode, oldest first. inputVideoParam drops entries at
     * least 1000 ms old before appending, so the list spans about the last second.
     */
    private List<FrameParam> mVideoFrameParams = new ArrayList<>();
    private FrameParam mCurrentFrameParam = null;
    /**
     * Holds the last two audio results at most; inputAudioParam drops the oldest before adding a
     * third.
     */
    private List<AudioLocationParam> mAudioLocationsCache = new ArrayList<>();
    /**
     * Speakers matched to people in recent frames, each expiring 5000 ms after it was matched.
     */
    private List<TrackingSpeaker> mTrackingSpeakers = new ArrayList<>();
    /**
     * The person rects of mTrackingSpeakers, added and removed together with them; this is the
     * list that gets framed in tracking mode.
     */
    private List<PersonRect> mTrackingSpeakerRects = new ArrayList<>();

    /**
     * A histogram bin index and its summed weight, used by statisticAudioLocations to rank peaks.
     */
    public static class StatisticsPair {
        Integer index;
        Float value;
        public StatisticsPair(Integer i, Float v) {
            index = i;
            value = v;
        }

        public String toString() {
            return index + ":" + value;
        }
    }

    /**
     * A cached detection result stamped with its arrival time, so it can be aged out and searched
     * by horizontal position.
     */
    public static class FrameParam {
        PersonRect.TYPE type;
        long timestamp;
        List<PersonRect> persons;
        /**
         * The timestamp is taken when the result reaches the engine, so aging follows arrival
         * order rather than any capture time in VideoParam.
         */
        public FrameParam(VideoParam param) {
            timestamp = System.currentTimeMillis();
            persons = param.persons;
            type = param.type;
        }

        /**
         * Returns people whose span [x, x+width] holds corX first, then people whose widened span
         * [x-width, x+2*width] holds it. For a person at x 100 with width 50, corX 120 is a direct
         * hit and corX 180 a near one. Returns null when this frame has no people and an empty
         * list when nobody is near.
         */
        public List<PersonRect> findPerson(int corX) {
            int x;
            if (persons == null || persons.isEmpty()) {
                return null;
            }
            List<PersonRect> result = new ArrayList<>();
            List<PersonRect> similarity = new ArrayList<>();
            for (PersonRect p : persons) {
                x = p.rect.x;
                if (corX >= x && corX <= x + p.rect.width) {
                    result.add(p);
                }else if (corX >= x- p.rect.width && corX <= x + 2 * p.rect.width) {
                    similarity.add(p);
                }
            }

            result.size();;
            similarity.size();

            result.addAll(similarity);

            return result;
        }
    }

    /**
     * A speaker match holds the person rect, the horizontal video position of the sound that
     * matched it and the time of the match, which drives the 5000 ms expiry.
     */
    public static class TrackingSpeaker {
        PersonRect speaker;
        float audioLocation;
        long timestamp;
        public TrackingSpeaker(PersonRect s, float l) {
            speaker = s;
            audioLocation = l;
            timestamp = System.currentTimeMillis();
        }
    }


    static {
         // The weight is 1/(tan(i*30 degrees)+1) for mDeltaCount 3, which gives about 1.0, 0.634
         // and 0.366, so a location counts fully in its own bin and less in each farther
         // neighbour.
         for (int i = 0; i < mDeltaCount; i++) {
            ratioDelta[i] = (float) (1.0 / (Math.tan(i * 90.0f/mDeltaCount * 3.141592653589793 / 180.0) + 1.0));
        }
    }

    public SmartCameraEngine(CameraConfig c) {
        mCameraConfig = c;
        // The start view is the full camera frame, camWidth by camHeight, with mCurrentViewRect
        // sharing this same object.
        mFullScreenRect = new Rect(0, 0, c.camWidth, c.camHeight);

        mCurrentViewRect = mFullScreenRect;
    }

    private int getMoveTimeout(float areaRatio) {
        int moveTimeout = 0;
        if (areaRatio < 0.1 ) {   // no move
        } else if (areaRatio < 0.2 ) { // slow
            moveTimeout = mMoveTimeout[TimeoutSpeed.SLOW.ordinal()];
        } else if (areaRatio < 0.3 ) { // middle
            moveTimeout = mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        } else { // fast
            moveTimeout = mMoveTimeout[TimeoutSpeed.FAST.ordinal()];
        }
        return moveTimeout;
    }

    private int getSwitchTimeoutMultiple(Rect rec, Rect target) {
        int centerX = mCurrentViewRect.x + mCurrentViewRect.width / 2;
        if (rec.x + rec.width / 3 > centerX && rec.x + rec.width / 3 < target.x + target.width / 2) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move multiple right");
            return mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        }
        if (rec.x + rec.width * 2 / 3 < centerX && rec.x + rec.width * 2 / 3 > target.x + target.width / 2) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move multiple left");
            return mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        }
        int centerY = mCurrentViewRect.y + mCurrentViewRect.height / 2;
        if (rec.y + rec.height / 3 > centerY && rec.y + rec.height / 3 < target.y + target.height / 2) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move multiple top");
            return mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        }
        if (rec.y + rec.height * 2 / 3 < centerY && rec.y + rec.height * 2 / 3 > target.y + target.height / 2) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move multiple bottom");
            return mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        }
        return 0;
    }

    private int getSwitchTimeoutSingle(Rect rec, Rect target) {
        int centerX = mCurrentViewRect.x + mCurrentViewRect.width / 2;
        if (rec.x > centerX) {
            if (target.x + target.width > mCurrentViewRect.x + mCurrentViewRect.width
                    && rec.x < target.x + target.width / 2) {
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move right");
                return mMoveTimeout[TimeoutSpeed.SLOW.ordinal()];
            }
        } else if (rec.x + rec.width < centerX) {
            if (target.x < mCurrentViewRect.x && rec.x < target.x + target.width / 2) {
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move left");
                return mMoveTimeout[TimeoutSpeed.SLOW.ordinal()];
            }
        }
        int centerY = mCurrentViewRect.y + mCurrentViewRect.height / 2;
        if (rec.y > centerY) {
            if (rec.y > target.y + target.height / 2) {
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move top");
                return mMoveTimeout[TimeoutSpeed.SLOW.ordinal()];
            }
        } else if (rec.y + rec.height * 3 / 4 < centerY && rec.y + rec.height * 3 / 4 > target.y + target.height / 2) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=====================> move bottom");
            return mMoveTimeout[TimeoutSpeed.SLOW.ordinal()];
        }
        float sizeRatio = (float) rec.height / mCurrentViewRect.height;
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("=====================> change size：%f", sizeRatio));
        if (sizeRatio < 0.4 || sizeRatio > 0.7) {
            return mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
        }
        return 0;
    }

    /**
     * Used in AUTO_FRAMING. It stores the new result in the slot for its type and picks a
     * FramingMode by comparing its person count with the previous result of that type, using
     * MORE_INT for the first one. It then frames the merged people. A face result with 3 people
     * after one with 2 gives MORE_INT; after one with 4 it gives LESS_INT.
     */
    private Rect calculateViewBorder(VideoParam input) {
        FramingMode mode = FramingMode.MORE_INT;
        if (input.type == PersonRect.TYPE.PERSON_FACE) {
            if (mFaceVideoParam != null) {
                if (mFaceVideoParam.number() == input.number())
                    mode = FramingMode.EQUAL_INT;
                else if (input.number() < mFaceVideoParam.number())
                    mode = FramingMode.LESS_INT;
            }
            // Stored before the merge so that filterPersons sees the new result.
            mFaceVideoParam = input;
            // The other type's result is discarded once the image ids differ by more than 1000, so
            // a detector that stopped reporting no longer contributes its old people.
            if (mShoulderVideoParam != null && input.imageId - mShoulderVideoParam.imageId > 1000) { // 上半身已经太久了。
                mShoulderVideoParam = null;
            }
        } else {        // 检测出上半身
            if (mShoulderVideoParam != null) {
                if (mShoulderVideoParam.number() == input.number())
                    mode = FramingMode.EQUAL_INT;
                else if (input.number() < mShoulderVideoParam.number())
                    mode = FramingMode.LESS_INT;
            }
            mShoulderVideoParam = input;
            if (mFaceVideoParam != null && input.imageId - mFaceVideoParam.imageId > 1000) { // 脸部已经太久了
                mFaceVideoParam = null;
            }
        }

        List<PersonRect> targetPersons = filterPersons();
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=========input:" + input.toString());
        return calculateViewByPersons(targetPersons, mode);
    }


    // return: the target view, or null if the view should not move yet
    private Rect calculateViewByPersons(List<PersonRect> persons, FramingMode mode) {
        // Finds the outermost people, boxes them with margins, converts the box to camera pixels
        // and fits it to the output ratio, then decides whether the current view is far enough off
        // to move. With people present, the move waits on isTimeToMove unless mode is IMMEDIATE;
        // with nobody, the full frame is returned after the SLOW wait.
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "=========person number:" +
                (persons == null ? 0 : persons.size()) + ", mode:" + mode.name());
        String moveType = "none";
        if (persons != null && !persons.isEmpty()) {
            PersonRect left = null, right = null, top = null, bottom = null;
            for (int i = 0; i < persons.size(); i++) {
                PersonRect p = persons.get(i);
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "person[" + i + "]:" + p.toString());
                // The first person seeds all four extremes, which is why the later null checks on
                // right, top and bottom always pass.
                if (left == null) {
                    left = right = top = bottom = p;
                    continue;
                }
                // A person replaces the current extreme if its edge reaches farther, or if its
                // edge pushed out by its own size does, so a wider person just inside can still
                // define the side.
                if (p.left() < left.left() || p.left() - p.width() < left.left() - left.width()) {
                    left = p;
                }

                if (right != null && (p.right() > right.right() || p.right() + p.width() > right.right() + right.width())) {
                    right = p;
                }

                // For the vertical extremes the code keeps the person with the largest top() and
                // the one with the smallest bottom(), each with the same size-widened alternative.
                if (top != null && (p.top() > top.top() || p.top() + p.height() > top.top() + top.height())) {
                    top = p;
                }

                if (bottom != null && (p.bottom() < bottom.bottom() || p.bottom() - p.height() < bottom.bottom() - bottom.height())) {
                    bottom = p;
                }
            }

            // 把左、右、上、下4个人当做一个整体，扩展一下边界
            int w, h;
            // The horizontal margin is the larger width of the two edge people, added on both
            // sides: edge people at left 100 and right 300 with widths 40 and 60 give a span of 40
            // to 360.
            w = Math.max(left.width(), right.width());
            int groupLeft = left.left() - w;
            int groupRight = right.right() + w;

            h = Math.max(top.height(), bottom.height());
            // groupTop is top.bottom() minus 2.5 heights and groupBottom is bottom.top() plus 2
            // heights, where h is the larger height of those two people; with h = 40 the offsets
            // are 100 and 80.
            int groupTop = top.bottom() - h*5/2;
            int groupBottom = bottom.top() + h*2;

            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("person together bv:(%d, %d), (%d, %d)",
                    groupLeft, groupTop, groupRight, groupBottom));

            int binLeft, binTop, binRight, binBottom;
            // Detection coordinates are scaled into camera pixels here. Everything after this,
            // including correctRatio and the comparisons with mCurrentViewRect, works in camera
            // pixels.
            binLeft = (int) (groupLeft * mCameraConfig.detectScaleX);
            binRight = (int) (groupRight * mCameraConfig.detectScaleX);
            binTop = (int) (groupTop * mCameraConfig.detectScaleY);
            binBottom = (int) (groupBottom * mCameraConfig.detectScaleY);
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("person bv:(%d, %d), (%d, %d), scaleX=%f=%d/%d, scaleY=%f=%d/%d", binLeft, binTop, binRight, binBottom,
                    mCameraConfig.detectScaleX, mCameraConfig.camWidth, mCameraConfig.detectWidth,
                    mCameraConfig.detectScaleY, mCameraConfig.camHeight, mCameraConfig.detectHeight
            ));

            // correct ratio
            Rect resultRec = correctRatio(binLeft, binTop, binRight, binBottom);
            // For calculate moving keeping time
            int moveTimeout = 0;
            // 左侧、右侧溢出，上、下侧溢出，任何一个溢出即快速移动
            if (left.left() * mCameraConfig.detectScaleX <= mCurrentViewRect.x ||
                    right.right() * mCameraConfig.detectScaleX >= mCurrentViewRect.right() ||
                    top.top() * mCameraConfig.detectScaleY >= mCurrentViewRect.top() ||
                    bottom.bottom() * mCameraConfig.detectScaleY <= mCurrentViewRect.y) {
                // When any edge person's scaled edge reaches or crosses the matching side of the
                // current view, the people are out of range and get the shortest wait, FAST.
                moveType = "out of range";
                moveTimeout = mMoveTimeout[TimeoutSpeed.FAST.ordinal()];
            } else {
                // 横向移动检测，左右移动两者取其一，
                if ((mCurrentViewRect.x + mCurrentViewRect.width/2 ) < resultRec.x + 2 * resultRec.width /5 ||
                        (mCurrentViewRect.x + mCurrentViewRect.width/2)
                                > resultRec.right() - 2 * resultRec.width/5) {
                    // A pan is wanted when the current view's horizontal centre lies outside the
                    // middle fifth of the target: for a target at x 0 with width 1000 that band is
                    // 400 to 600, so a centre at 700 pans. The tilt and size checks run only when
                    // no pan is needed.
                    moveTimeout = mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
                    moveType = "pan";
                } else if ((mCurrentViewRect.y + mCurrentViewRect.height/2) < resultRec.y + 2 * resultRec.height /5 ||
                        (mCurrentViewRect.y + mCurrentViewRect.height/2) > resultRec.top() - 2 * resultRec.height/5) {
                    // The tilt check uses the same middle-fifth rule, with a band from resultRec.y
                    // plus 2/5 of the height up to resultRec.top() minus 2/5 of the height.
                    moveTimeout = mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
                    moveType = "tilt";
                } else if (Math.abs(resultRec.width - mCurrentViewRect.width) / (float)resultRec.width > 0.20 ||
                        Math.abs(resultRec.height - mCurrentViewRect.height) / (float)resultRec.height > 0.20) {
                    // A resize is wanted when width or height differs by more than 20% of the
                    // target's: a target width of 800 against a current 1000 gives 200/800 = 0.25.
                    moveTimeout = mMoveTimeout[TimeoutSpeed.MIDDLE.ordinal()];
                    moveType = "size";
                } else {
                    moveType = "none";
                    moveTimeout = 0; // 已无需调整
                }
            }

            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("person bv:(%d, %d), (%d, %d), scaleX=%f=%d/%d, scaleY=%f=%d/%d，" +
                            "target: %s, moveType: %s",
                    binLeft, binTop, binRight, binBottom,
                    mCameraConfig.detectScaleX, mCameraConfig.camWidth, mCameraConfig.detectWidth,
                    mCameraConfig.detectScaleY, mCameraConfig.camHeight, mCameraConfig.detectHeight,
                    resultRec.toString(), moveType
            ));
            if (moveTimeout != 0) {
                // IMMEDIATE returns the target without waiting. Otherwise the first call starts
                // the wait, and the target is returned once that wait has run for moveTimeout. The
                // wait is not restarted when the move type changes, so time already spent counts
                // against whichever timeout is current.
                if (mode == FramingMode.IMMEDIATE
                        || isTimeToMove(moveTimeout)) {
                    SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("move view checking, current:%s, changed:%s, timeout:%d",
                            mCurrentViewRect.toString(), mode, moveTimeout
                    ));
                    // Clearing the counter makes the next proposed move start a fresh wait.
                    mNeedTransformationTimeCounterStart = 0;
                    return resultRec;
                } else {
                    SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("move view checking, current:%s, changed:%s, timeout:%d, timeout start:%d,moveType:%s",
                            mCurrentViewRect.toString(), mode, moveTimeout,
                            mLastNeedTransformationCounterTime, "timeout counting"
                    ));
                }
            } else {
                 // No move is needed, so any running wait is dropped, and a move wanted later
                 // starts again from zero.
                 mNeedTransformationTimeCounterStart = 0;
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, String.format("move view checking, current:%s, changed:%s, timeout:%d, timeout start:%d,moveType:%s",
                        mCurrentViewRect.toString(), mode, moveTimeout,
                        mLastNeedTransformationCounterTime, "timeout is zero"
                ));
            }
            return null;
        } else { // no persons found.
            // With nobody in the list the same shared wait is used. After 5000 ms the full frame
            // is proposed, and calculateTransformation returns null for it if the view is already
            // full.
            if (isTimeToMove(mMoveTimeout[TimeoutSpeed.SLOW.ordinal()])) { // 如果长时间找不到人，回到全屏。
                return mFullScreenRect;
            }
        }
        return null;
    }

    /**
     * Grows the box to at least detectWidth by detectHeight camera pixels, centred. It then grows
     * the shorter side so that width:height matches detectWidth:detectHeight, and shifts the box
     * into the camera frame. With detect 640x360 and camera 1920x1080, a box of 600..1400 by
     * 200..500 becomes 170..530 tall, then 125..575 for 16:9, giving Rect(600, 125, 800, 450).
     */
    private Rect correctRatio(int binLeft, int binTop, int binRight, int binBottom) {
        // if the width/height is too small.
        if (binRight - binLeft < mCameraConfig.detectWidth) {
            // Half the shortfall goes on each side; with integer division an odd shortfall of 41
            // pads 20 each, leaving the box one pixel short.
            int padW = (mCameraConfig.detectWidth - binRight + binLeft)/2;
            binLeft = binLeft - padW;
            binRight = binRight + padW;
        }
        if (binBottom - binTop < mCameraConfig.detectHeight) {
            int padH = (mCameraConfig.detectHeight - binBottom + binTop)/2;
            binTop = binTop - padH;
            binBottom = binBottom + padH;
        }

        int tmpPlusLength = 0;
        // The cross-multiplied test avoids float division: the box is wider than the output ratio
        // when w*detectHeight > h*detectWidth, and the height is then grown evenly to
        // w*detectHeight/detectWidth.
        if ((binRight-binLeft) * mCameraConfig.detectHeight > (binBottom-binTop) * mCameraConfig.detectWidth) {
            // very nomal output ratio:
            tmpPlusLength = ((((binRight-binLeft) * mCameraConfig.detectHeight) / mCameraConfig.detectWidth
                    - (binBottom - binTop))/2);
            int tmpTop = binTop - tmpPlusLength;
            int tmpBottom = binBottom + tmpPlusLength;

            binTop = tmpTop;
            binBottom = tmpBottom;
        }else if ((binRight-binLeft) * mCameraConfig.detectHeight < (binBottom-binTop) * mCameraConfig.detectWidth) {
            // single person output very long
            tmpPlusLength = (((binBottom - binTop)*mCameraConfig.detectWidth /mCameraConfig.detectHeight
                    - (binRight-binLeft))/2);
            // The box is too tall for the ratio, so the width is grown evenly on both sides to
            // h*detectWidth/detectHeight.
            int tmpLeft = binLeft - tmpPlusLength;
            int tmpRight = binRight + tmpPlusLength;

            binLeft = tmpLeft;
            binRight = tmpRight;
        }

        // Clamping shifts the box rather than cutting it, which keeps its size. The exception is a
        // box larger than the camera frame: it is cut to the full width or height, and the ratio
        // is then no longer kept.
        if (binLeft < 0) {
            binRight -= binLeft;
            binLeft = 0;
        }
        if (binRight > mCameraConfig.camWidth) {
            binLeft -= (binRight - mCameraConfig.camWidth);
            if (binLeft < 0) {
                binLeft = 0;
            }
            binRight = mCameraConfig.camWidth;
        }
        if (binTop < 0) {
            binBottom -= binTop;
            binTop = 0;
        }
        if (binBottom > mCameraConfig.camHeight) {
            binTop -= (binBottom - mCameraConfig.camHeight);
            if (binTop < 0) {
                binTop = 0;
            }
            binBottom = mCameraConfig.camHeight;
        }

        return new Rect(binLeft, binTop, binRight - binLeft, binBottom - binTop);
    }

    private Rect recreateSingleBestViewExtend(Rect rec, int MAX_WIDTH, int MAX_HIGH) {
        int left = rec.x;
        int top = rec.y;
        int w = rec.width;
        int h = rec.height;

        int binLeft = 0, binTop = 0, binRight, binBottom;

        int extendW, extendH;
        extendH = h * 7/4;
         if (extendH < MAX_HIGH) {
        binTop = top -h/2;
            if (binTop < 0) {
                extendH += binTop;
                binTop = 0;
            }
            if (binTop + extendH > MAX_HIGH) {
                binTop  -= binTop+extendH - MAX_HIGH;
                if (binTop < 0)
                    binTop = 0;
            }
            binBottom = binTop + extendH;
        } else {
            binTop = 0;
            binBottom = MAX_HIGH;
        }

        extendW = w * 2;
        if (extendW < MAX_WIDTH) {
            binLeft = left - w/2;
            if (binLeft < 0) {
                extendW += binLeft;
                binLeft = 0;
            }
            if (binLeft + extendW > MAX_WIDTH) {
                binLeft -= binLeft+extendW - MAX_WIDTH;
                if (binLeft < 0)
                    binLeft = 0;
            }
            binRight = binLeft + extendW;
        } else {
            binLeft = 0;
            binRight = MAX_WIDTH;
        }

        return new Rect(binLeft, binTop, binRight - binLeft, binBottom - binTop);
    }

    /**
     * Builds a weighted histogram of sound angles in degrees from the cached audio results and
     * returns up to two peak angles. It returns null when no more than 1% of the values read fall
     * in 20..160; the second entry is 2000 when there is no strong second peak.
     */
    private float [] statisticAudioLocations() {
        new HashMap<>();
        Integer key = 0;
        int totalCount = 0;
        int validCount = 0;
        StringBuffer sb = new StringBuffer();

        float [] max = new float[45];
        for (AudioLocationParam param : mAudioLocationsCache) {
            // At most the first 125 locations of each result are read.
            for (int i = 0; i < 125; i++) {
                if (i >= param.locations.length) {
                    break;
                }
                float f = param.locations[i];
                totalCount ++;
                if (f != 2000) {
                    sb.append(f).append(",");
                }
                // Values outside 20..160 still count toward totalCount, so they lower the valid
                // share tested below.
                if (f < 20.0f || f > 160.0f) {
                    continue;
                }
                validCount ++;
                // Each angle lands in the 4-degree bin (int)f/4 and spreads its weight to two bins
                // on each side: f = 90 adds 1.0 to bin 22, about 0.634 to bins 21 and 23 and about
                // 0.366 to bins 20 and 24.
                key = (int)f / mStepDelta;
                for (int offset = 0; offset < mDeltaCount; offset ++) {
                    // The bounds checks keep the spread inside the 45 bins covering 0..179
                    // degrees; valid angles fall in bins 5..40, so for them nothing is ever cut.
                    if (key - offset >= 0) {
                        max[key - offset] += ratioDelta[offset];
                    }
                    // Offset 0 is the angle's own bin, so it is added only once.
                    if (offset > 0) {
                        if (key + offset < max.length) {
                            max[key + offset] += ratioDelta[offset];
                        }
                    }
                }
            }
        }

        // With no location values at all the share is 0/0, which is NaN and fails the test, so
        // that case returns null.
        if ((float)validCount / totalCount > 0.01) {
            List<StatisticsPair> pairs = new ArrayList<>();
            for (int i = 0; i < max.length; i++) {
                 float v = max[i];
                 // A bin is a peak when it is positive and not below either neighbour, so a flat
                 // top yields several adjacent peaks.
                 if (v > 0
                         && (i - 1 < 0 || v >= max[i - 1])
                         && (i + 1 == max.length || v >= max[i + 1])){
                     pairs.add(new StatisticsPair(i, max[i]));
                 }
            }

            // Sorted by weight, highest first. Because validCount is above zero, some bin is
            // positive and the global maximum is a peak, so pairs.get(0) exists.
            pairs.sort(new Comparator<StatisticsPair>() {
                @Override
                public int compare(StatisticsPair p1, StatisticsPair p2) {
                    if (p1.value > p2.value) {
                        return -1;
                    } else if (p1.value < p2.value) {
                        return 1;
                    }
                    return 0;
                }
            });

            // Peaks turn back into angles as index*4, the lower edge of the bin. The second peak
            // is kept only if it has at least half the top weight, otherwise 2000 marks it absent.
            // For example, a top weight of 4.0 at bin 22 and 2.5 at bin 30 give 88 and 120.
            float[] result = new float[]{
                pairs.get(0).index * mStepDelta,
                pairs.size() > 1 && pairs.get(1).value / pairs.get(0).value >= 0.5
                        ? pairs.get(1).index * mStepDelta
                        : 2000
            };

            String.format("audio result, %f, %f", result[0], result[1]);
            return result;
        }

        return null;
    }

    /**
     * A horizontal-only test on widened spans [x-width, x+2*width] that is true when either edge
     * of one person falls inside the other's widened span. With a at x 100 and b at x 180, both
     * width 50, 180 lies in a's 50..200 and they overlap; with b at x 260 neither test holds.
     */
    private boolean ifPersonOverlap(PersonRect a, PersonRect b) {
        int aLeft = a.rect.x;
        int aRight = a.rect.x + a.rect.width;
        int aMin = a.rect.x - a.rect.width;
        int aMax = a.rect.x + 2 * a.rect.width;

        int bLeft = b.rect.x;
        int bRight = b.rect.x + b.rect.width;
        int bMin = b.rect.x - b.rect.width;
        int bMax = b.rect.x + 2 * b.rect.width;

        if (bLeft >= aMin && bLeft <= aMax || bRight >= aMin && bRight <= aMax) {
            return true;
        }

        if (aLeft >= bMin && aLeft <= bMax || aRight >= bMin && aRight <= bMax) {
            return true;
        }

        return false;
    }

    /**
     * Maps a sound angle in degrees to a horizontal position measured from detectWidth/2, in the
     * coordinates of the person rects. An angle of 90 gives the centre; with virtualDistance 300,
     * 45 gives centre + 300 and 135 gives centre - 300. The 2000 marker gives -1.
     */
    private int toVideoCor(float audioCor) {
        if (audioCor == 2000) {
            return -1;
        }
        int ret = mCameraConfig.detectWidth / 2 + (int) (mCameraConfig.virtualDistance * Math.tan(Math.toRadians(90.0f - audioCor)));
        return ret;
    }

    public CameraConfig getCameraConfig() { return mCameraConfig; }

    /**
     * The debounce shared by all waiting move decisions. The first call after a reset only records
     * the start and returns false; later calls return true once at least timeout ms have passed.
     * Started at t=0 with FAST (2000), a call at t=1500 returns false and one at t=2100 returns
     * true. It never clears the counter itself, because callers do.
     */
    private boolean isTimeToMove(int timeout) {
        long curT = System.currentTimeMillis();
        if (mNeedTransformationTimeCounterStart == 0) {
            mNeedTransformationTimeCounterStart = curT;
            return false;
        }
        long diff = curT - mNeedTransformationTimeCounterStart;
        if (diff < timeout) {
            mLastNeedTransformationCounterTime = curT;
            return false;
        }
        return true;
    }

    /**
     * Applies a proposed view: null, or a view equal to the current one, yields null, and any
     * other view becomes mCurrentViewRect and is returned as fractions of the camera frame.
     */
    private Transformation calculateTransformation(Rect rec) {
        if (rec == null || rec.equals(mCurrentViewRect)) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "move view checking, no change:" + (rec == null ? "null" : rec.equals(mCurrentViewRect)));
            return null;
        }

        // A new view is in place, so any running wait is dropped.
        mNeedTransformationTimeCounterStart = 0;
        mCurrentViewRect = rec;

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "move view checking, to:" + mCurrentViewRect.toString());
        // The horizontal value is measured from the right edge as (camWidth - x - width)/camWidth,
        // while the vertical one is y/camHeight. On a 1920x1080 camera, Rect(600, 125, 800, 450)
        // gives about 0.271, 0.116, 0.417 and 0.417.
        return new Transformation(1.0f - (float)mCurrentViewRect.x/mCameraConfig.camWidth - (float)mCurrentViewRect.width/mCameraConfig.camWidth,
                (float)mCurrentViewRect.y/mCameraConfig.camHeight, (float)mCurrentViewRect.width/mCameraConfig.camWidth,
                (float)mCurrentViewRect.height/mCameraConfig.camHeight);
    }

    /**
     * Fallback framing of everyone seen. It takes the people from the newest face result and the
     * newest non-face result in the frame cache and frames them with MORE_INT, so the usual wait
     * applies. With an empty cache it returns null and leaves the wait untouched. The method has
     * no lock of its own; inputAudioParam calls it while holding its lock.
     */
    public Transformation doFramingWhenNoSpeaker() {
        Transformation trans = null;
        List<PersonRect> targetAll = new ArrayList<>();
        if (mVideoFrameParams.size() > 0) {
            boolean hasFace = false, hasShlder = false;
            // Walks from newest to oldest and stops once one result of each kind has been taken.
            // Both kinds are merged as they are, without the covered-shoulder filtering that
            // filterPersons applies.
            for (int i = mVideoFrameParams.size() - 1; i >=0 ; i--) {
                if (!hasFace && mVideoFrameParams.get(i).type == PersonRect.TYPE.PERSON_FACE) {
                    if (mVideoFrameParams.get(i).persons != null) {
                        targetAll.addAll(mVideoFrameParams.get(i).persons);
                    }
                    hasFace = true;
                }
                if (!hasShlder && mVideoFrameParams.get(i).type != PersonRect.TYPE.PERSON_FACE) {
                    if (mVideoFrameParams.get(i).persons != null) {
                        targetAll.addAll(mVideoFrameParams.get(i).persons);
                    }
                    hasShlder = true;
                }
                if (hasFace && hasShlder) {
                    break;
                }
            }
                Rect rec = calculateViewByPersons(targetAll, FramingMode.MORE_INT);
                trans = calculateTransformation(rec);
        }
        targetAll.size();

        return trans;
    }

    /**
     * Each call in tracking mode updates the speaker list from the current audio peaks and returns
     * a Transformation, or null when the view stays. In the other modes the method only empties
     * the audio cache and returns null.
     */
    public Transformation inputAudioParam(AudioLocationParam audioParam) {
        synchronized (this) {
            Transformation trans = null;
            if (mWorkMode == SMART_MODE.AUTO_FRAMING_AND_TRACKING) {
                // Keeps the two newest audio results, so the histogram reflects about the last two
                // inputs.
                if (mAudioLocationsCache.size() == 2) {
                    mAudioLocationsCache.remove(0);
                }
                mAudioLocationsCache.add(audioParam);
                float [] cor = statisticAudioLocations();
                // With no usable audio and no tracked speakers, everyone is framed. Otherwise
                // expired speakers are dropped first, and the fallback runs only once none are
                // left; while speakers remain, the view is left unchanged.
                if (cor == null) {
                    if (mTrackingSpeakers.size() == 0) {
                        trans = doFramingWhenNoSpeaker();
                    } else {
                    // The expiry also removes each speaker's rect from mTrackingSpeakerRects,
                    // keeping the two lists in step.
                    mTrackingSpeakers.removeIf(new Predicate<TrackingSpeaker>() {
                        @Override
                        public boolean test(TrackingSpeaker p) {
                            boolean remove =  (System.currentTimeMillis() - p.timestamp >= 5000);
                            if (remove) {
                                mTrackingSpeakerRects.remove(p.speaker);
                            }
                            return remove;
                        }
                    });
                    if (mTrackingSpeakers.size() == 0) {
                        trans = doFramingWhenNoSpeaker();
                    }
                    }
                    return trans;
                }

                float audioCor1 = cor[0];
                float audioCor2 = cor[1];
                // Both angles become horizontal positions in person-rect coordinates; videoCor2 is
                // -1 when there is no second peak.
                int videoCor1 = toVideoCor(audioCor1);
                int videoCor2 = toVideoCor(audioCor2);

                String.format("audio coordinate 1:[%f->%d], 2:[%f, %d], vd:%d",
                        audioCor1, videoCor1, audioCor2, videoCor2,
                        mCameraConfig.virtualDistance);

                List<TrackingSpeaker> personRect1stTmp = new ArrayList<>();
                List<TrackingSpeaker> personRect2ndTmp = new ArrayList<>();


                // Searches the frame cache newest first; each position takes its matches from the
                // newest frame that yields any, and the search stops once both have matches.
                for (int i = mVideoFrameParams.size() - 1; i >=0 ; i--) {
                    if (personRect1stTmp.isEmpty()) {
                        List<PersonRect> targets = mVideoFrameParams.get(i).findPerson(videoCor1);
                        if (targets != null) {
                            for (PersonRect personRect : targets) {
                                personRect1stTmp.add(new TrackingSpeaker(personRect, videoCor1));
                            }
                        }
                    }

                    // The second search is skipped when videoCor2 is -1, meaning there is no
                    // second peak, or is otherwise not positive.
                    if (videoCor2 > 0 && personRect2ndTmp.isEmpty()) {
                        List<PersonRect> targets = mVideoFrameParams.get(i).findPerson(videoCor2);
                        if (targets != null) {
                            for (PersonRect personRect : targets) {
                                personRect2ndTmp.add(new TrackingSpeaker(personRect, videoCor2));
                            }
                        }
                    }

                    if (!personRect1stTmp.isEmpty() && !personRect2ndTmp.isEmpty()) {
                        break;
                    }
                }

                personRect1stTmp.size();
                personRect2ndTmp.size();

                // Old entries are dropped when they are at least 5000 ms old or overlap a new
                // match horizontally, so a person matched again is replaced by the fresh match
                // rather than kept alongside it.
                mTrackingSpeakers.removeIf(new Predicate<TrackingSpeaker>() {
                    @Override
                    public boolean test(TrackingSpeaker p) {
                        boolean remove =  (System.currentTimeMillis() - p.timestamp >= 5000);
                        remove = remove || (!remove && personRect1stTmp.stream().anyMatch( p2 -> ifPersonOverlap(p2.speaker, p.speaker)))||
                                            (!remove && personRect2ndTmp.stream().anyMatch( p2 -> ifPersonOverlap(p2.speaker, p.speaker)));
                        // List.remove(Object) drops the first equal rect, so each removed speaker
                        // takes exactly one rect entry with it.
                        if (remove) {
                            int size1 = mTrackingSpeakerRects.size();
                            mTrackingSpeakerRects.remove(p.speaker);
                            int size2 = mTrackingSpeakerRects.size();
                        }
                        return remove;
                    }
                });

                // All matches for both positions are added, direct hits and near ones alike, each
                // with a fresh timestamp.
                for (TrackingSpeaker p: personRect1stTmp) {
                    mTrackingSpeakers.add(p);
                    mTrackingSpeakerRects.add(p.speaker);
                }
                for (TrackingSpeaker p: personRect2ndTmp) {
                    mTrackingSpeakers.add(p);
                    mTrackingSpeakerRects.add(p.speaker);
                }

                if (mTrackingSpeakerRects.size() > 0) {
                    mTrackingSpeakerRects.size();
                    mTrackingSpeakers.size();

                    // Speakers are framed with IMMEDIATE, so a needed move is returned at once
                    // without the debounce wait.
                    Rect rec = calculateViewByPersons(mTrackingSpeakerRects, FramingMode.IMMEDIATE);
                    trans = calculateTransformation(rec);
                } else { // 目标丢失，根据显性特征找

                    // With no speaker left, everyone in the latest cached results is framed under
                    // the normal wait.
                    trans = doFramingWhenNoSpeaker();

                }
            } else {
                // clear historical objects.
                mWorkMode.name();
                // Only the audio cache is cleared here; setWorkMode clears the frame cache and the
                // speaker lists.
                mAudioLocationsCache.clear();
            }

            return trans;
        }
    }

    /**
     * Builds the people list for AUTO_FRAMING from the stored shoulder and face results. When only
     * one kind has people, that kind's list is used as it is; when neither has any, the list is
     * empty.
     */
    private List<PersonRect> filterPersons() {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "enter filter persons");
        List<PersonRect> targets = new ArrayList<>();
        // shoulders not covered by any face are kept, then all faces are added
        if (mShoulderVideoParam == null || mShoulderVideoParam.number() == 0) {
            if (mFaceVideoParam != null && mFaceVideoParam.number() > 0) {
                targets.addAll(mFaceVideoParam.persons);
            }
        } else { // has shoulder
            if (mFaceVideoParam == null || mFaceVideoParam.number() == 0) {
                targets.addAll(mShoulderVideoParam.persons);
            } else { // has shoulder and face
                for (PersonRect pShoulder: mShoulderVideoParam.persons) {
                    boolean find = false;
                    for (PersonRect pFace: mFaceVideoParam.persons) {
                        // A shoulder that Rect.covered reports against any face rect is left out,
                        // so that person is represented by the face.
                        if (pShoulder.rect.covered(pFace.rect)) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        targets.add(pShoulder);
                    }
                }
                targets.addAll(mFaceVideoParam.persons);
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "exit filterPersons");
            }
        }

        return targets;
    }

    /**
     * In AUTO_FRAMING each detection result can move the view at once through calculateViewBorder.
     * In tracking mode the result is only cached for inputAudioParam and the return value is
     * always null, while MANUALLY ignores it.
     */
    public Transformation inputVideoParam(VideoParam p) {
        synchronized (this) { // lock resources
            Transformation trans = null;
            if (mWorkMode == SMART_MODE.AUTO_FRAMING) {
                Rect rec = calculateViewBorder(p);
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "exit calculateViewBorder");
                trans = calculateTransformation(rec);
            } else if (mWorkMode == SMART_MODE.AUTO_FRAMING_AND_TRACKING) {
                // Results at least 1000 ms old are dropped before the new one is added, so speaker
                // matching only sees about the last second of detections.
                mVideoFrameParams.removeIf(new Predicate<FrameParam>() {
                    @Override
                    public boolean test(FrameParam p) {
                        return (System.currentTimeMillis() - p.timestamp >= 1000);
                    }
                });
                mVideoFrameParams.add(new FrameParam(p));
            } else {
                // do nothing
            }
            return trans;
        }
    }

    /**
     * Clears the frame cache and both speaker lists before switching, so old tracking data does
     * not carry into the new mode. The audio cache, the current view and the wait counter are
     * kept.
     */
    public void setWorkMode(SMART_MODE mode) {
        synchronized (this) {
            mVideoFrameParams.clear();
            mTrackingSpeakerRects.clear();
            mTrackingSpeakers.clear();
            mWorkMode = mode;
        }
    }
}
