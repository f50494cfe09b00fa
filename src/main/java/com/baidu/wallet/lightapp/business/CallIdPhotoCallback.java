/*
 * Handles the router result of the ID photo capture. Code 0 with a "result" Bundle builds the
 * model from upload methods and EXIF, then starts encoding the front picture. FrontImageCallback
 * and BackImageCallback chain from there, and the last of them reports to the page. Code 1 maps
 * errCode -1 to a camera permission error 10002 and -2 to cancel 10005. Any other code is reported
 * as is, with the router's errorMsg or "router_invoke_fail".
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCallIDPhotoModel;
import com.baidu.wallet.router.RouterCallback;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.util.HashMap;

class CallIdPhotoCallback implements RouterCallback {
    final LightappBusinessClient client;

    final ILightappInvokerCallback callback;

    final String methodName;

    final Context context;

    public CallIdPhotoCallback(LightappBusinessClient client, ILightappInvokerCallback callback, String methodName, Context context) {
        this.client = client;
        this.callback = callback;
        this.methodName = methodName;
        this.context = context;
    }

    @Override
    public void onResult(int i, HashMap hashMap) {
        if (i == 0) {
            if (hashMap != null && hashMap.size() > 0) {
                Bundle resultBundle = (Bundle) hashMap.get("result");
                // When the map is non-empty but has no "result" Bundle, nothing is reported to the
                // page.
                if (resultBundle != null) {
                    int step = resultBundle.getInt("step");
                    final String frontPath = resultBundle.getString("pic1");
                    final String backPath = resultBundle.getString("pic2");
                    final LightAppCallIDPhotoModel model = new LightAppCallIDPhotoModel(0);
                    // Upload methods and EXIF for both pictures are set before encoding starts, so
                    // the model is complete when BackImageCallback sends it.
                    model.cnt.uploadMethodFrontPicture = LightappBusinessClient.getUploadMethod(client, resultBundle, "pic1_upload_method");
                    model.cnt.uploadMethodBackPicture = LightappBusinessClient.getUploadMethod(client, resultBundle, "pic2_upload_method");
                    model.cnt.OCRFrontEXIF = LightappBusinessClient.getExif(client, resultBundle, "pic1_exif");
                    model.cnt.OCRBackEXIF = LightappBusinessClient.getExif(client, resultBundle, "pic2_exif");

                    // Encode the front picture first; the back picture follows in its callback
                    final ImageBase64Utils utils = ImageBase64Utils.getInstance();
                    // Both paths travel with the callback so the back picture can be encoded next
                    // and both files deleted at the end.
                    utils.getImageBase64(frontPath, 640, new FrontImageCallback(this, model, frontPath, backPath, utils));
                }
            } else {
                // Reports the router code itself, here "0", as the error code.
                LightappUtils.onError(callback, methodName, Integer.toString(i), "数据返回为空", "#callIDPotosFail");
            }
        } else if (i == 1) {
            if (hashMap != null && hashMap.size() > 0) {
                int errCode = (Integer) hashMap.get("errCode");
                String subErrCode = (String) hashMap.get("subErrCode");
                String errMsg = (String) hashMap.get("errMsg");
                // Inside code 1, errCode values other than -1 and -2 lead to no callback.
                if (errCode == -1) {
                    LightappUtils.onError(callback,
                            methodName,
                            "10002",
                            subErrCode,
                            LightappBusinessClient.getPermissionTip(client, context, "访问相机的权限"),
                            "#callIDPotosFail");
                } else if (-2 == errCode) {
                    LightappUtils.onError(callback, methodName, "10005", "取消", "#callIDPotosFail");
                }
            }
        } else {
            // The map may be null on this path, in which case the default message is used.
            String errormsg = hashMap != null ? (String) hashMap.get("errorMsg") : null;
            if (TextUtils.isEmpty(errormsg)) {
                errormsg = "router_invoke_fail";
            }
            LightappUtils.onError(callback,
                    methodName,
                    Integer.toString(i),
                    errormsg,
                    "#callIDPotosFail");
        }
    }
}
