/*
 * Finishes the ID photo flow by storing the back picture's Base64 in the model filled by
 * FrontImageCallback and reporting it as JSON with code 0 to the original invoker callback. Both
 * picture files are then deleted.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.lightapp.business.datamodel.LightAppCallIDPhotoModel;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.io.File;

class BackImageCallback implements ImageBase64Utils.ImageBase64Listener {
    final FrontImageCallback frontCallback;

    public BackImageCallback(FrontImageCallback frontCallback) {
        this.frontCallback = frontCallback;
    }

    @Override
    public void onBase64Result(String s) {
        LightAppCallIDPhotoModel model = frontCallback.model;
        model.cnt.back = s;
        // The result goes out before any file is touched, so a delete failure cannot affect what
        // the page receives.
        frontCallback.callIdCallback.callback.onResult(0, model.toJson());
        // Remove the temporary picture files once both are encoded
        try {
            if (frontCallback.frontPath != null) {
                File file = new File(frontCallback.frontPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Each delete has its own try, so a failure on the front file still lets the back file be
        // removed.
        try {
            if (frontCallback.backPath != null) {
                File file = new File(frontCallback.backPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
