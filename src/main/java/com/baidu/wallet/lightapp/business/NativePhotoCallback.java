/*
 * Collects the Base64 results of a multi-photo pick, one callback instance per photo, all sharing
 * the photos and exifs lists and the data and result objects. Each result is appended. When the
 * photo count reaches the size of expected, the photos and exifs arrays are written into result
 * and "callNativePhoto" is notified with code 0. The lists are then cleared. An empty result
 * reports error 10003 straight away without adding anything. Running out of memory shows a dialog
 * when the activity is alive, clears the lists and logs the error.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.base.widget.dialog.PromptTipDialog;
import com.baidu.wallet.langbrige.R;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NativePhotoCallback implements ImageBase64Utils.ImageBase64Listener{
    final MultiPhotoCall multiPhotoCall;

    final Object callTag;

    final long startTime;

    final List photos;

    final boolean withExif;

    final List exifs;

    /**
     * EXIF for this photo; it is copied into a new JSONObject on each add, so the stored entry
     * does not follow later map changes.
     */
    final HashMap exif;

    final List expected;

    final long timestamp;

    final JSONObject data;

    final JSONObject result;

    public NativePhotoCallback(MultiPhotoCall multiPhotoCall, Object callTag, long startTime, List photos, boolean withExif, List exifs, HashMap exif, List expected, long timestamp, JSONObject data, JSONObject result) {
        this.multiPhotoCall = multiPhotoCall;
        this.callTag = callTag;
        this.startTime = startTime;
        this.photos = photos;
        this.withExif = withExif;
        this.exifs = exifs;
        this.exif = exif;
        this.expected = expected;
        this.timestamp = timestamp;
        this.data = data;
        this.result = result;
    }

    @Override
    public void onBase64Result(String s) {
        Objects.toString(callTag);
        Thread.currentThread().getName();
        // Covers both null and an empty string.
        if (TextUtils.isEmpty(s)) {
            try {
                JSONObject error = new JSONObject();
                error.put("errCode", "10003");
                error.put("des", "读取图片数据异常");
                LightappBusinessClient.notifyResult(multiPhotoCall.client, "callNativePhoto",
                        1,
                        LightappUtils.assembleResult(1, error)
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // Logs the encoded size in megabytes with two decimals; a 2,097,152-byte string is logged
        // as "2.00MB".
        DXMSdkSAUtils.onEventWithValues("#call_native_photo_multi_result_size", Arrays.asList(new String[]{"callNativePhoto",
                multiPhotoCall.callbackName,
                multiPhotoCall.callTag,
                Thread.currentThread().getName(),
                String.valueOf(System.currentTimeMillis() - startTime),
                String.format("%.2fMB", (float) s.getBytes().length / (1024 * 1024))
        }));
        try {
            photos.add(s);
            // EXIF is added only when requested, one entry per photo in arrival order, so exifs
            // lines up with photos.
            if (withExif)
                exifs.add(new JSONObject(exif));
            // Report once every expected photo has been encoded
            if (photos.size() == expected.size()) {
                System.currentTimeMillis();
                try {
                    data.put("photos", new JSONArray(photos));
                    // Without EXIF the page still gets an "exifs" key, holding an empty array.
                    data.put("exifs", withExif ? new JSONArray(exifs) : new JSONArray());
                    result.put("data", data);
                    result.put("errCode", 0);
                    result.put("des", "ok");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DXMSdkSAUtils.onEventWithValues("#call_native_photo_multi_result", Arrays.asList(new String[]{multiPhotoCall.callbackName, "callNativePhoto",
                        multiPhotoCall.callTag, String.valueOf(photos.size())
                }));
                LightappBusinessClient.notifyResult(multiPhotoCall.client, "callNativePhoto",
                        0,
                        LightappUtils.assembleResult(0, result)
                );
                // Cleared after notifying so the shared lists start empty for a next batch; the
                // JSON arrays were built from the lists' contents beforehand.
                photos.clear();
                exifs.clear();
            }
        }catch (OutOfMemoryError error) {
            // The dialog is shown only while the activity exists and is neither destroyed nor
            // finishing.
            if (multiPhotoCall.client.getActivity() != null && !multiPhotoCall.client.getActivity().isDestroyed() && !multiPhotoCall.client.getActivity().isFinishing()) {
                PromptTipDialog dialog = new PromptTipDialog(multiPhotoCall.client.getActivity());
                dialog.setTitleMessage(multiPhotoCall.client.getActivity().getString(R.string.error_over_dialog_title));
                dialog.setMessage(multiPhotoCall.client.getActivity().getString(R.string.error_over_dialog_message));
                dialog.show();
            }
            if (photos != null) {
                photos.clear();
            }
            if (exifs != null) {
                exifs.clear();
            }
            // Event values are the flag "1", the error message and the error type name.
            ArrayList<String> values = new ArrayList<>();
            values.add("1");
            values.add(error.getMessage());
            values.add("OutOfMemoryError");
            DXMSdkSAUtils.onEventWithValues("#call_native_photo_multi_result", values);
        }
    }
}
