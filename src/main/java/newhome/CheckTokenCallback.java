/*
 * Turns the result of a token-check HTTP request into a ShareResult on the listener's
 * ShareController, then calls ShareController.notifyResult. Both callbacks reach the controller
 * and the pending result through the stored listener. If the response reports success, the pending
 * result is published unchanged. Otherwise a copy is published that keeps its first four fields,
 * with a false flag plus an error code and message.
 */
package newhome;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckTokenCallback implements HttpRequester.Callback {

    /**
     * Typed as TokenCheckListener, but the constructor always sets it from a
     * ShareTokenCheckListener, which both callbacks cast back to.
     */
    public final TokenCheckListener listener;

    public CheckTokenCallback(ShareTokenCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception failMsg) {
        ShareTokenCheckListener checkListener = (ShareTokenCheckListener) this.listener;
        ShareController controller = checkListener.controller;
        ShareResult result = checkListener.result;
        String message = failMsg.getMessage();
        // A transport failure gets the fixed code -10000001 and the exception's message, while the
        // pending result's first four fields are kept.
        controller.result = new ShareResult(result.first, result.second, result.third, result.fourth, false, -10000001, message);
        ShareController.notifyResult(checkListener.controller);
    }

    @Override
    public final void onSuccess(String responseJson) {
        ShareTokenCheckListener checkListener = (ShareTokenCheckListener) this.listener;
        CheckTokenResponse response;
        try {
            response = new CheckTokenResponse();
            // A null or empty body skips parsing, so the branch below runs on CheckTokenResponse's
            // field defaults.
            if (!TextUtils.isEmpty(responseJson)) {
                JSONObject json = new JSONObject(responseJson);
                response.code = json.getInt("code");
                // getInt and getBoolean throw JSONException when "code" or "success" is absent or
                // of the wrong type, and the catch then falls back to a default response; "msg" is
                // optional.
                response.success = json.getBoolean("success");
                response.msg = json.optString("msg");
            }
        } catch (JSONException e) {
            checkListener.controller.logger.w("XhsShare_Sdk", "CheckTokenResponse convert from json Error!", e);
            response = new CheckTokenResponse();
        }
        if (response.success) {
            ShareTokenCheckListener successListener = (ShareTokenCheckListener) this.listener;
            ShareController controller = successListener.controller;
            controller.result = successListener.result;
            ShareController.notifyResult(controller);
        } else {
            int code = response.code;
            // The message is wrapped in an Exception and read straight back, and the server's code
            // takes the place of -10000001.
            Throwable error = new Exception(response.msg);
            ShareTokenCheckListener failureListener = (ShareTokenCheckListener) this.listener;
            ShareController controller = failureListener.controller;
            ShareResult result = failureListener.result;
            String message = error.getMessage();
            controller.result = new ShareResult(result.first, result.second, result.third, result.fourth, false, code, message);
            ShareController.notifyResult(failureListener.controller);
        }
    }
}
