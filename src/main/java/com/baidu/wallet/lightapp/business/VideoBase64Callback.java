/*
 * Receives the Base64 of a compressed video and adds it to the list shared with
 * VideoCompressCallback. When the list's size equals the number of source videos, the videos array
 * is written into data and result. An event is then logged and "callNativePhoto" is notified with
 * code 0.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.utils.compress.VideoBase64Utils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

class VideoBase64Callback implements VideoBase64Utils.VideoBase64Listener {

    final VideoCompressCallback callback;

    public VideoBase64Callback(VideoCompressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBase64Result(String s) {
        callback.base64Videos.add(s);
        // With three source videos, the third result to arrive triggers the report; the first two
        // only add to the list.
        if (callback.base64Videos.size() == callback.sourceVideos.size()) {
            try {
                callback.data.put("videos", new JSONArray(callback.base64Videos));
                callback.result.put("data", callback.data);
                callback.result.put("errCode", 0);
                callback.result.put("des", "ok");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Logged under the same event name as the multi-photo result, with the count of
            // encoded videos.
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
