/*
 * Process-wide holder of face-quality settings, used by both the native detector and FaceDecoder.
 * initModel loads the model from the first two pending items in FaceStorage, reports the result
 * code, then calls applyHomeConfig. That method copies server limits into FaceRecognizeConstants.
 * When both living config blocks are present, it also sets the thresholds and check flags held
 * here and pushes the thresholds to DxmLiteFaceDetect.setOptions. Until that happens every check
 * flag is false and every threshold is 0f, so FaceDecoder applies no quality checks. The class
 * also creates and keeps the current liveness strategy.
 */
package com.dalvolor.lite.facerecognize.face;

import android.content.Context;

import com.dalvolor.lite.facerecognize.DxmLiteFaceDetect;
import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.face.strategy.FaceLivenessStrategyExtModule;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.storage.FaceStorage;
import com.dxmpay.apollon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectConfig {
    public static FaceDetectConfig instance;
    public boolean checkBlur;
    public boolean checkHeadPose;
    public boolean checkIllum;
    public boolean checkOcclu;
    public boolean checkWhole;
    public float wholeThreshold;
    public float occThreshold;
    public float largePoseThreshold;
    public float darkThreshold;
    public float brThreshold;
    public float blThreshold;

    /**
     * Resolution string used until applyHomeConfig replaces it with the value from sp_conf.
     */
    public String pixelBlackList = "1280x738";

    /**
     * Lazily creates the shared instance; the second null check inside the class lock keeps two
     * racing threads from each building one.
     */
    public static FaceDetectConfig getInstance() {
        if (instance == null) {
            synchronized (FaceDetectConfig.class) {
                if (instance == null) {
                    instance = new FaceDetectConfig();
                }
            }
        }
        return instance;
    }

    public float getBlurThreshold() {
        return blThreshold;
    }

    public float getDarkThreshold() {
        return brThreshold;
    }

    public float getLargePoseThreshold() {
        return largePoseThreshold;
    }

    public float getOccThreshold() {
        return occThreshold;
    }

    public String getPixelBlackList() {
        return pixelBlackList;
    }

    public float getWholeThreshold() {
        return wholeThreshold;
    }

    /**
     * Returns -1 without reporting or applying config when there are fewer than two pending items.
     * Otherwise the dynamicInitModel result is reported and the home config applied whatever that
     * result is, so thresholds reach the detector even after a failed init.
     */
    public int initModel(Context context, DXMLivenessRecogEntity entity) {
        LogUtil.d("WL_DYNAMC", "initDxmModel: starttime");
        ArrayList<String> items = FaceStorage.getInstance().getPendingItems();
        if (items == null || items.isEmpty() || items.size() < 2) {
            return -1;
        } else {
            int res = DxmLiteFaceDetect.dynamicInitModel(items.get(0), items.get(1), false);

            reportInitStatus(res);

            applyHomeConfig(entity);
            return res;
        }
    }

    /**
     * Holds the most recent strategy; each createLivenessStrategy call replaces it with a new
     * FaceLivenessStrategyExtModule.
     */
    public FaceLivenessStrategyExtModule livenessStrategy = null;

    public FaceLivenessStrategy createLivenessStrategy(Context context) {
        livenessStrategy = new FaceLivenessStrategyExtModule(context);
        return livenessStrategy;
    }


    public boolean isCheckBlur() {
        return checkBlur;
    }

    public boolean isCheckIllum() {
        return checkIllum;
    }

    public boolean isCheckOcclu() {
        return checkOcclu;
    }

    public boolean isCheckWhole() {
        return checkWhole;
    }

    public boolean isCheckHeadPose() {
        return checkHeadPose;
    }

    /**
     * Sends the session id and the init status, both as strings and in that order, under the
     * dxmFaceModel_InitResultStatus event.
     */
    public final void reportInitStatus(int status) {
        List<String> params = new ArrayList<String>();
        params.add(LivenessStatistics.getInstance().getSessionId() + "");
        params.add(status + "");
        LivenessStatistics.getInstance().track("dxmFaceModel_InitResultStatus", params, null);
    }

    /**
     * 活体配置
     */
    public final void applyHomeConfig(DXMLivenessRecogEntity livenessRecogEntity) {
        // A null entity, home config or sp_conf leaves all state untouched.
        if (livenessRecogEntity != null && livenessRecogEntity.homeConfigResponse != null) {
            DXMHomeConfigResponse.SpConfig spConfig = livenessRecogEntity.homeConfigResponse.sp_conf;
            if (spConfig != null) {
                // Retry and timeout limits and the crop-upload switch are set whenever sp_conf
                // exists, even if the living blocks below are missing; enabled becomes true for
                // any upload type other than 0.
                FaceRecognizeConstants.recogRetryLimit = spConfig.getTotalImageNumForFullSDK();
                FaceRecognizeConstants.timeoutLimit = spConfig.getMaxTimeoutCount();

                FaceRecognizeConstants.enabled = spConfig.sys_optimize_arr.getUploadCropImagesType() != 0;
                DXMHomeConfigResponse.LivingConfig livingConfig = spConfig.living_sys_arr;
                DXMHomeConfigResponse.DxmLiteLivingConfig dxmLiteLivingConfig = spConfig.dxm_lite_living_sys_arr;
                // Thresholds and check flags change only when both blocks exist; otherwise they
                // keep their previous values.
                if (livingConfig != null && dxmLiteLivingConfig != null) {
                    FaceRecognizeConstants.cropFaceSize = livingConfig.getCropFaceSize();
                    FaceRecognizeConstants.cropFaceRatio = livingConfig.getCropFaceRatio();

                    // Each threshold call passes its own default as the second argument, for
                    // example 0.2f for blur and 0.92f for wholeness.
                    blThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.bl_thresh, 0.2f);
                    brThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.br_thresh, 0.8f);
                    occThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.occ_thresh, 0.8f);
                    wholeThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.whole_thresh, 0.92f);
                    darkThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.dark_thresh, 0.75f);
                    largePoseThreshold = dxmLiteLivingConfig.getThreshValue(dxmLiteLivingConfig.largePose_thresh, 0.5f);

                    checkBlur = dxmLiteLivingConfig.isCheck(dxmLiteLivingConfig.checkBlur);
                    checkIllum = dxmLiteLivingConfig.isCheck(dxmLiteLivingConfig.checkIllum);
                    checkOcclu = dxmLiteLivingConfig.isCheck(dxmLiteLivingConfig.checkOcclu);
                    checkWhole = dxmLiteLivingConfig.isCheck(dxmLiteLivingConfig.checkWhole);
                    checkHeadPose = dxmLiteLivingConfig.isCheck(dxmLiteLivingConfig.checkHeadPose);

                    pixelBlackList = livenessRecogEntity.homeConfigResponse.sp_conf.getPixelBlackList();

                    // The detector receives the same six thresholds stored on this object, so the
                    // later FaceDecoder checks and native detection share one set of values.
                    DxmLiteFaceDetect.Options options = new DxmLiteFaceDetect.Options();
                    options.blThresh = blThreshold;
                    options.brThresh = brThreshold;
                    options.darkThresh = darkThreshold;
                    options.largePoseThresh = largePoseThreshold;
                    options.occThresh = occThreshold;
                    options.wholeThresh = wholeThreshold;
                    DxmLiteFaceDetect.setOptions(options);
                }
            }
        }
    }
}
