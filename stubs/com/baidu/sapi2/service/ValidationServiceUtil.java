/*
 * Stand-in for the passport SDK's human-verification service (no registry serves the SDK). The
 * service is a server's puzzle page and is not rebuilt: it reports itself unavailable, so the
 * login screens take their no-verification path.
 */
package com.baidu.sapi2.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.sapi2.service.callback.ValidationServiceCallback;
import com.baidu.sapi2.service.callback.ValidationViewCallback;
import com.baidu.sapi2.service.dto.ValidationRequest;
import com.baidu.sapi2.service.result.ValidationServiceResult;

public class ValidationServiceUtil {
    public static boolean isAvailable() {
        return false;
    }

    /** Without the service every request finishes at once as failed. */
    public static void startValidation(Context context, ValidationRequest request,
                                       ValidationServiceCallback callback, ValidationViewCallback viewCallback) {
        ValidationServiceResult result = new ValidationServiceResult();
        result.setResultCode(-1);
        result.setResultMsg("人机验证不可用");
        if (callback != null) {
            callback.onFinish(result);
        }
    }

    public static void finishValidation() {
    }

    /** Opens the feedback page in the browser. */
    public static void openFeedback(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
