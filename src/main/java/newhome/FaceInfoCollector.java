/*
 * Prepares face-detection results and captured images for the face SDK's request models.
 * collectFaceInfo keeps one reusable one-slot array and one FaceExtInfo across calls, so results
 * build up in shared state. The two image builders share identical logic: they read encoding
 * options from the optional config and wrap one image as plain or secured base64. When setConfig
 * has not been called, built-in defaults apply.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.pass.face.platform.FaceConfig;
import com.baidu.pass.face.platform.FaceSDKManager;
import com.baidu.pass.face.platform.model.FaceExtInfo;
import com.baidu.pass.face.platform.model.ImageInfo;
import com.baidu.pass.main.facesdk.FaceInfo;
import com.baidu.pass.main.facesdk.model.BDFaceImageInstance;

import java.util.ArrayList;

public class FaceInfoCollector {
    /**
     * May be null; each builder then falls back to secType 0, compressValue 300 and compression
     * on.
     */
    public FaceConfig mConfig;
    public FaceExtInfo mFaceExtInfo;
    /**
     * Created on the first collectFaceInfo call and returned by every later call as the same
     * array, so callers holding it see later updates.
     */
    public FaceExtInfo[] mFaceInfos;

    /**
     * Returns null if either argument is null; faceExtInfo is checked but not otherwise read.
     * Otherwise the list always holds exactly one ImageInfo.
     */
    public ArrayList buildImageInfos(FaceExtInfo faceExtInfo, BDFaceImageInstance bDFaceImageInstance) {
        if (faceExtInfo == null) {
            return null;
        }
        if (bDFaceImageInstance == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ImageInfo imageInfo = new ImageInfo();
        FaceConfig faceConfig = this.mConfig;
        int secType = 0;
        int compressValue = 300;
        boolean compressImage = true;
        if (faceConfig != null) {
            secType = faceConfig.getSecType();
            compressValue = this.mConfig.getCompressValue();
            compressImage = this.mConfig.isCompressImage();
        }
        // A secType other than 0 or 1 fits neither branch, so the ImageInfo is added with neither
        // base64 field set.
        if (secType == 0) {
            imageInfo.setBase64(bDFaceImageInstance.getBase64());
        }
        if (secType == 1) {
            String strImageSec = FaceSDKManager.getInstance().imageSec(bDFaceImageInstance, compressImage, compressValue);
            if (!TextUtils.isEmpty(strImageSec)) {
                // The secured string is stored with every newline removed so it forms one
                // continuous value; an empty or null result leaves secBase64 unset.
                imageInfo.setSecBase64(strImageSec.replaceAll("\n", ""));
            }
        }
        arrayList.add(imageInfo);
        return arrayList;
    }

    public void setConfig(FaceConfig faceConfig) {
        this.mConfig = faceConfig;
    }

    /**
     * Called with faces, it passes the first entry to addFaceInfo on the same FaceExtInfo every
     * time and puts that object in slot 0. Called with null or an empty array, it clears slot 0 to
     * null but keeps the FaceExtInfo for later calls.
     */
    public FaceExtInfo[] collectFaceInfo(FaceInfo[] faceInfoArr) {
        if (this.mFaceInfos == null) {
            this.mFaceInfos = new FaceExtInfo[1];
            this.mFaceExtInfo = new FaceExtInfo();
        }
        if (faceInfoArr != null && faceInfoArr.length > 0) {
            if (this.mFaceExtInfo == null) {
                this.mFaceExtInfo = new FaceExtInfo();
            }
            this.mFaceExtInfo.addFaceInfo(faceInfoArr[0]);
            this.mFaceInfos[0] = this.mFaceExtInfo;
        } else {
            this.mFaceInfos[0] = null;
        }
        return this.mFaceInfos;
    }

    /**
     * Same result as buildImageInfos for the same inputs and config: null on a null argument, else
     * a one-element list encoded by secType.
     */
    public ArrayList buildImageInfoList(FaceExtInfo faceExtInfo, BDFaceImageInstance bDFaceImageInstance) {
        if (faceExtInfo == null) {
            return null;
        }
        if (bDFaceImageInstance == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ImageInfo imageInfo = new ImageInfo();
        FaceConfig faceConfig = this.mConfig;
        int secType = 0;
        int compressValue = 300;
        boolean mIsCompressImage = true;
        if (faceConfig != null) {
            secType = faceConfig.getSecType();
            compressValue = this.mConfig.getCompressValue();
            mIsCompressImage = this.mConfig.isCompressImage();
        }
        if (secType == 0) {
            imageInfo.setBase64(bDFaceImageInstance.getBase64());
        }
        if (secType == 1) {
            String strImageSec = FaceSDKManager.getInstance().imageSec(bDFaceImageInstance, mIsCompressImage, compressValue);
            if (!TextUtils.isEmpty(strImageSec)) {
                imageInfo.setSecBase64(strImageSec.replaceAll("\n", ""));
            }
        }
        arrayList.add(imageInfo);
        return arrayList;
    }
}
