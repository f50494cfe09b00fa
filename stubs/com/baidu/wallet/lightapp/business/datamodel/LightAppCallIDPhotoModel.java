/*
 * Stand-in for the wallet SDK's ID-photo answer (no registry serves the SDK): the result code and
 * the content the ID-card capture fills (both sides as Base64, how each was taken, their EXIF),
 * written out as the JSON a JS call is answered with.
 */
package com.baidu.wallet.lightapp.business.datamodel;

import org.json.JSONException;
import org.json.JSONObject;

public class LightAppCallIDPhotoModel {
    public final int result;
    public final Content cnt = new Content();

    public LightAppCallIDPhotoModel(int result) {
        this.result = result;
    }

    public static class Content {
        public String front;
        public String back;
        public String uploadMethodFrontPicture;
        public String uploadMethodBackPicture;
        public String OCRFrontEXIF;
        public String OCRBackEXIF;
    }

    public String toJson() {
        JSONObject content = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            content.put("front", cnt.front);
            content.put("back", cnt.back);
            content.put("uploadMethodFrontPicture", cnt.uploadMethodFrontPicture);
            content.put("uploadMethodBackPicture", cnt.uploadMethodBackPicture);
            content.put("OCRFrontEXIF", cnt.OCRFrontEXIF);
            content.put("OCRBackEXIF", cnt.OCRBackEXIF);
            json.put("result", result);
            json.put("cnt", content);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
