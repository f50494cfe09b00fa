/*
 * Turns one camera YUV frame into a FaceFrame. The native detector scores the frame, and the
 * scores and a status are attached to it; a successful detection also gets a rotated, mirrored
 * bitmap. toFaceStatus maps native error codes, then runs the quality checks enabled in
 * FaceDetectConfig in a fixed order and returns the first failure. Null detector results are
 * reported to LivenessStatistics at most five times per decoder instance.
 */
package com.dalvolor.lite.facerecognize.face.decode;

import android.graphics.Bitmap;

import com.baidu.wallet.base.camera.internal.Yuv;
import com.dalvolor.lite.facerecognize.DxmLiteFaceDetect;
import com.dalvolor.lite.facerecognize.DxmLiteFaceResult;
import com.dalvolor.lite.facerecognize.face.FaceDetectConfig;
import com.dalvolor.lite.facerecognize.face.model.FaceFrame;
import com.dalvolor.lite.facerecognize.face.model.FaceScores;
import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.wallet.base.camera.util.ImageUtils;

public class FaceDecoder {
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked pre-check sees increments made under the lock by other threads.
     */
    public volatile long detectFailCount = 0L;

    public FaceFrame decodeFrame(byte[] img, int width, int height) {
        FaceFrame frame = new FaceFrame();
        DxmLiteFaceResult result = DxmLiteFaceDetect.detectFaceYuv(img, width, height);
        if (result != null) {
            frame.setScores(buildFaceModel(result));
            frame.setStatus(toFaceStatus(result));
            if (result.status == 0) {
                // Width and height are swapped because the frame is rotated by 90 degrees into
                // this bitmap, so a 640x480 frame becomes a 480x640 bitmap.
                Bitmap tmpBitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
                // 对原始帧图像旋转裁剪后获得预览效果
                Yuv.rotateCropBmp(img, width, height, 0, 0, 90, tmpBitmap);
                // 修正预览效果为镜像效果
                frame.setBitmap(ImageUtils.rotateAReversalBitmap(360, tmpBitmap));
            } else {
                // Any non-zero status yields a frame with empty scores and no bitmap.
                frame.setBitmap(null);
            }
        } else {
            // 检测结果为空时上报，最多5次
            if (detectFailCount < 5) {
                synchronized (lock) {
                    if (detectFailCount < 5) {
                        detectFailCount++;
                        LivenessStatistics.getInstance().onFaceResultNull(detectFailCount);
                        return frame;
                    }
                }
            }
        }
        return frame;
    }

    /**
     * 根据解码结果构建人脸解析对象
     */
    public final FaceScores buildFaceModel(DxmLiteFaceResult result) {
        // A null or failed result yields a FaceScores that fromResult never filled.
        FaceScores scores = new FaceScores();
        if (result == null) {
            return scores;
        }
        if (result.status == 0) {
            scores.fromResult(result);
        }
        return scores;
    }

    /**
     * 转换状态码
     */
    public final FaceStatusEnum toFaceStatus(DxmLiteFaceResult result) {
        if (result == null) {
            return FaceStatusEnum.Detect_NoFace;
        }
        // Native codes 1 to 5 and -1 map to distinct statuses, unknown codes fall back to
        // Detect_NoFace, and only 0 goes on to the quality checks.
        switch (result.status) {
            case 1:
                return FaceStatusEnum.Detect_INIT_ERROR;
            case 2:
                return FaceStatusEnum.Detect_IMAGE_DATA_ERROR;
            case 3:
                return FaceStatusEnum.Detect_NoFace;
            case 4:
                return FaceStatusEnum.Detect_FILE_NOT_EXIST;
            case 5:
                return FaceStatusEnum.Detect_FILE_COULD_NOT_READ;
            case -1:
                return FaceStatusEnum.Detect_UNKNOWN_ERROR;
            case 0:
                break;
            default:
                return FaceStatusEnum.Detect_NoFace;
        }

        if (result.no_face_status) {
            return FaceStatusEnum.Detect_NoFace;
        }
        // Checks run in the order blur, light, occlusion, wholeness, head pose, so a frame that is
        // both blurred and dark reports Detect_ImageBlured. Blur is compared against 1 minus the
        // threshold: with 0.2f, a blur_score above 0.8 fails.
        if (FaceDetectConfig.getInstance().isCheckBlur()) {
            if (result.blur_status
                    || result.blur_score > 1.0f - FaceDetectConfig.getInstance().getBlurThreshold()) {
                return FaceStatusEnum.Detect_ImageBlured;
            }
        }
        if (FaceDetectConfig.getInstance().isCheckIllum()) {
            if (result.bright_status
                    || result.bright_score < FaceDetectConfig.getInstance().getDarkThreshold()) {
                return FaceStatusEnum.Detect_PoorIllumintion;
            }
        }
        if (FaceDetectConfig.getInstance().isCheckOcclu()) {
            if (result.occlusion_status
                    || result.occlusion_score < FaceDetectConfig.getInstance().getOccThreshold()) {
                return FaceStatusEnum.Detect_OccFace;
            }
        }
        // Wholeness failures are reported as Detect_NoFace, not as a separate status.
        if (FaceDetectConfig.getInstance().isCheckWhole()) {
            if (result.out_of_bound_status
                    || result.wholeness < FaceDetectConfig.getInstance().getWholeThreshold()) {
                return FaceStatusEnum.Detect_NoFace;
            }
        }
        if (FaceDetectConfig.getInstance().isCheckHeadPose()) {
            // With a threshold of 0.5f, a large_pose_score of 0.4 fails, as does any frame flagged
            // head_status_roll.
            if (result.head_status_roll
                    || result.large_pose_score < FaceDetectConfig.getInstance().getLargePoseThreshold()) {
                return FaceStatusEnum.Detect_RollOutOfMaxRange;
            }
        }
        return FaceStatusEnum.OK;
    }
}
