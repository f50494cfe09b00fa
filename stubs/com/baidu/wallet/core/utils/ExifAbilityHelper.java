/*
 * Stand-in for the wallet SDK's EXIF helper (no registry serves the SDK): a light-app photo request
 * asks for EXIF with a true "needExif" in its params JSON; the tags are read with the platform's
 * ExifInterface from the picked picture.
 */
package com.baidu.wallet.core.utils;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public final class ExifAbilityHelper {
    private static final String[] TAGS = {ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LONGITUDE};

    private ExifAbilityHelper() {
    }

    public static boolean isNeedExif(String params) {
        try {
            return new JSONObject(params).optBoolean("needExif");
        } catch (Exception e) {
            return false;
        }
    }

    /** The picture's EXIF tags that it has; empty when it can't be read. */
    public static HashMap readFromUri(Context context, Uri uri) {
        HashMap<String, String> tags = new HashMap<>();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return tags;
            }
            ExifInterface exif = new ExifInterface(in);
            for (String tag : TAGS) {
                String value = exif.getAttribute(tag);
                if (value != null) {
                    tags.put(tag, value);
                }
            }
        } catch (Exception e) {
            tags.clear();
        }
        return tags;
    }
}
