/*
 * Gates microphone start and stop requests on the audio-recording permission and passes them to
 * MicInputStreamMic. postEvent first parses the JSON parameter string into mParams. Without
 * permission, it reports error 3001 to the listener as a "mic.started" event and returns the same
 * error as a BDSErrorDescription. With permission, "mic.start" and "mic.stop" call the static
 * start and stop methods. The listener given to setListener receives the error event and is also
 * handed to startMic.
 */
package com.baidu.speech.asr;

import android.Manifest;
import android.content.Context;

import com.baidu.speech.IEventListener;
import com.baidu.speech.audio.MicInputStreamMic;
import com.baidu.speech.core.BDSErrorDescription;
import com.baidu.speech.utils.AsrError;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class MicEngine {

    private static final String TAG = MicEngine.class.getSimpleName();

    private Context context;
    private IEventListener mListener;
    private JSONObject mParams;

    public MicEngine(Context context) throws Exception {
        this.context = context;
    }

    /**
     * Builds the JSON error text: "error" is the code divided by 1000, so 3001 gives error 3 with
     * sub_error 3001 and the description looked up for 3001.
     */
    private String generateErrorResult(int errorCode) {
        String desc = AsrError.getDescFromCode(errorCode);
        int error = errorCode / 1000;
        JSONObject result = new JSONObject();
        try {
            result.put("error", error);
            result.put("desc", desc);
            result.put("sub_error", errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public BDSErrorDescription postEvent(String name, String params) {
        try {
            // An absent, empty or malformed parameter string leaves mParams as an empty object, so
            // the opt lookups below fall back to their defaults.
            if (params != null && !params.equals("")) {
                mParams = new JSONObject(params);
            } else {
                mParams = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mParams = new JSONObject();
        }

        BDSErrorDescription description = null;
        boolean hasPermission = Utility.checkPermission(context, Manifest.permission.RECORD_AUDIO);
        if (!hasPermission) {
            try {
                description = new BDSErrorDescription();
                int errCode = 3001;
                description.errorCode = errCode;
                String errMsg = generateErrorResult(errCode);
                description.errorDescription = errMsg;
                // If the listener call throws, the exception is only printed and execution goes on
                // to the name dispatch below.
                mListener.onEvent("mic.started", errMsg, null, 0, 0);
                return description;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name.equals("mic.start")) {
            // Only the value 1 enables the flag, and a missing key counts as 0; the audio source
            // defaults to 1 when absent.
            boolean enableMutiplySpeech = mParams.optInt("asr.enable-mutiply-speech", 0) == 1;
            int ret = MicInputStreamMic.startMic(mParams.optInt("audio.source", 1), null, -1, enableMutiplySpeech,
                        mListener);

            LogUtil.d(TAG, "mic.start, ret=" + ret);
        } else if (name.equals("mic.stop")) {
            int ret = MicInputStreamMic.stopMic();
            LogUtil.d(TAG, "mic.stop, ret=" + ret);
        }
        // Returns null after a passed permission check; names other than mic.start and mic.stop do
        // nothing beyond that check and the parsing above.
        return description;
    }

    public void setListener(IEventListener listener) {
        mListener = listener;
    }

}
