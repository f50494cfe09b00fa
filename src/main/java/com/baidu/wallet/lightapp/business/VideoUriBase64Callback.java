/*
 * Receives the Base64 of an original, uncompressed video, used when compression failed, and adds
 * it to the list shared with VideoCompressCallback. When that list holds as many entries as there
 * are source videos, the videos array goes into data and result. The event is logged and
 * "callNativePhoto" is notified with code 0.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.utils.compress.VideoBase64Utils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

class VideoUriBase64Callback implements VideoBase64Utils.VideoBase64Listener {

    final VideoCompressCallback callback;

    public VideoUriBase64Callback(VideoCompressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBase64Result(String s) {
        callback.base64Videos.add(s);
        // The total counts both compressed and fallback encodings, so whichever callback adds the
        // last video sends the report.
        if (callback.base64Videos.size() == callback.sourceVideos.size()) {
            try {
                callback.data.put("videos", new JSONArray(callback.base64Videos));
                callback.result.put("data", callback.data);
                callback.result.put("errCode", 0);
                callback.result.put("des", "ok");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DXMSdkSAUtils.onEventWithValues("#call_native_photo_multi_result", Arrays.asList(new String[]{callback.owner.callbackName,
                    "callNativePhoto",
                    callback.owner.callTag,
                    String.valueOf(callback.base64Videos.size())
            }));
            LightappBusinessClient.notifyResult(callback.owner.client, "callNativePhoto",
                    0,
                    LightappUtils.assembleResult(0, callback.result)
            );
        }
    }
}
