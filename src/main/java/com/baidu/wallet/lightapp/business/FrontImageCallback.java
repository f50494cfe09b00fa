/*
 * Middle step of the ID photo flow. It stores the front Base64 in the shared model and starts
 * encoding the back picture with the same utils instance and size argument.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.lightapp.business.datamodel.LightAppCallIDPhotoModel;
import com.baidu.wallet.utils.ImageBase64Utils;

class FrontImageCallback implements ImageBase64Utils.ImageBase64Listener {
    final CallIdPhotoCallback callIdCallback;

    final LightAppCallIDPhotoModel model;

    final String frontPath;

    final String backPath;

    final ImageBase64Utils imageUtils;

    public FrontImageCallback(CallIdPhotoCallback callIdCallback, LightAppCallIDPhotoModel model, String frontPath, String backPath, ImageBase64Utils imageUtils) {
        this.callIdCallback = callIdCallback;
        this.model = model;
        this.frontPath = frontPath;
        this.backPath = backPath;
        this.imageUtils = imageUtils;
    }

    @Override
    public void onBase64Result(String s) {
        model.cnt.front = s;
        BackImageCallback backImageCallback = new BackImageCallback(this);
        // The back encoding starts only after the front has finished, so the two run one after the
        // other.
        imageUtils.getImageBase64(backPath, 640, backImageCallback);
    }
}
