/*
 * Handles the intent returned after a photo is picked and reports the outcome to a
 * LightappBusinessClient. pickImage reads the JSON params given at construction for the fixedWidth
 * and from_url options. It optionally reads EXIF data from the picked Uri. It then starts an
 * asynchronous base64 conversion whose listener fills the shared result object. Every reply goes
 * through setAlubmPhotoData, with status 0 and errCode 0 on success, and status 1 with errCode
 * "10003" on failure.
 */
package newhome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.core.utils.ExifAbilityHelper;
import com.baidu.wallet.lightapp.business.LightappBusinessClient;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativePhotoHandler {
    public String fromUrl;
    /**
     * Stays -1 unless params supply fixedWidth; the value is handed to the base64 conversion as
     * the target width.
     */
    public int fixedWidth = -1;
    public Activity activity;
    public LightappBusinessClient client;
    public String params;

    public NativePhotoHandler(Activity activity, LightappBusinessClient client, String params) {
        this.activity = activity;
        this.client = client;
        this.params = params;
    }

    public void pickImage(Intent intent, final JSONObject result) {
        try {
            JSONObject paramsJson = new JSONObject(this.params);
            String fixedWidthValue = paramsJson.optString("fixedWidth");
            if (!TextUtils.isEmpty(fixedWidthValue)) {
                // A non-numeric value throws NumberFormatException, which the outer Throwable
                // handler reports with the exception message as des.
                this.fixedWidth = Integer.parseInt(fixedWidthValue);
            }

            this.fromUrl = paramsJson.optString("from_url");
            Uri data = intent.getData();
            // A missing Uri leaves nothing to encode, so the failure is reported at once without
            // starting the conversion.
            if (data == null) {
                result.put("errCode", "10003");
                result.put("des", "内部错误");
                this.client.setAlubmPhotoData(1, result);
            } else {
                final boolean needExif = ExifAbilityHelper.isNeedExif(this.params);
                // EXIF is read on the calling thread before the conversion starts; when it is not
                // requested, an empty map is used so the listener never sees null.
                final HashMap exifs = needExif?ExifAbilityHelper.readFromUri(this.activity, data):new HashMap();
                // Captured so the statistics event can report how many milliseconds the conversion
                // took.
                final long startTime = System.currentTimeMillis();
                ImageBase64Utils.getInstance().getImageBase64(this.activity, data, this.fixedWidth, new ImageBase64Utils.ImageBase64Listener() {
                    @Override
                    public void onBase64Result(String base64) {
                        if(TextUtils.isEmpty(base64)) {
                            try {
                                result.put("errCode", "10003");
                                result.put("des", "内部错误");
                                NativePhotoHandler.this.client.setAlubmPhotoData(1, result);
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Logs the thread name, the elapsed time and the payload size in MB; for
                        // example, 3,145,728 bytes / 1024 / 1024 is formatted as "3.00MB".
                        DXMSdkSAUtils.onEventWithValues("#call_native_photo_result_size", Arrays.asList("tryGetImgBase64", Thread.currentThread().getName(), String.valueOf(System.currentTimeMillis() - startTime), String.format("%.2fMB",(float)base64.getBytes().length / 1024/ 1024)));
                        try {
                            JSONObject dataJson = new JSONObject();
                            dataJson.put("image", base64);
                            JSONArray exifArray = new JSONArray();
                            if(needExif) {
                                // The exifs array holds at most one object and stays empty when
                                // EXIF was not requested.
                                exifArray.put((new JSONObject(exifs)));
                            }

                            dataJson.put("exifs", exifArray);
                            // Success stores errCode as the integer 0, whereas failure paths store
                            // the string "10003".
                            result.put("errCode", 0);
                            result.put("des", "ok");
                            result.put("data", dataJson);
                            NativePhotoHandler.this.client.setAlubmPhotoData(0, result);
                        } catch (JSONException e) {
                            // A JSON error while building the success payload is turned into the
                            // same failure reply as a missing image.
                            try {
                                result.put("errCode", "10003");
                                result.put("des", "内部错误");
                                NativePhotoHandler.this.client.setAlubmPhotoData(1, result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                });
            }
        } catch (Throwable e) {
            try {
                result.put("errCode", "10003");
                // Unlike the other failure paths, this one reports the thrown exception's message,
                // which may be null.
                result.put("des", e.getMessage());
                this.client.setAlubmPhotoData(1, result);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

    }
}
