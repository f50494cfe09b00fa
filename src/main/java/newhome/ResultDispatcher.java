/*
 * Delivers a single JSON result to the callback held in the public field, then drops the callback
 * so later calls only log.
 */
package newhome;

import org.json.JSONObject;

public final class ResultDispatcher {
    /**
     * Null until assigned from outside; while it is null, sendResult only logs.
     */
    public ResultCallback callback = null;
    /**
     * Sends the result as JSON to the pending callback once and clears it.
     */
    public final void sendResult(final int notify, final int code, final String msg, final String result, final String seq) {
        SilentLogger.log("typeTokenUaid=".concat(String.valueOf(notify)));
        try {
            if (callback != null) {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("resultCode", code);
                jsonObject.put("resultMsg", msg);
                jsonObject.put("resultData", result);
                jsonObject.put("seq", seq);
                callback.onResult(jsonObject.toString());
                // Cleared after delivery, so a second sendResult is ignored. If onResult throws,
                // this line is skipped and the callback stays set.
                callback = null;
                // Negative codes also notify BackgroundTasks, after the callback has run.
                if (code < 0) {
                    BackgroundTasks.onFailure();
                }
            }
        } catch (final Exception e) {
            // Any failure, whether from building the JSON or from the callback, is logged and
            // swallowed.
            SilentLogger.logError();
            return;
        }

    }
}
