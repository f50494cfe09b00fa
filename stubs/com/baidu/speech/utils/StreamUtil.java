// Stand-in for the speech SDK's stream helper (com.baidu.speech.utils.StreamUtil): opens a file path
// or an "assets:///" path of the app.
package com.baidu.speech.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {
    private static final String ASSETS = "assets:///";

    public static InputStream getInputStream(String path) {
        try {
            if (path.startsWith(ASSETS)) {
                return Util.getApp().getAssets().open(path.substring(ASSETS.length()));
            }
            return new FileInputStream(path);
        } catch (IOException e) {
            LogUtil.printVoiceLog("StreamUtil", e);
            return null;
        }
    }
}
