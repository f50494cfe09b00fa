// Stand-in for the speech SDK's HTTP settings (com.baidu.speech.core.BDSHttpRequestMaker): the headers
// and timeouts the app sets for the core's requests, and the DCS data loaded from a file.
package com.baidu.speech.core;

import com.baidu.speech.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

public class BDSHttpRequestMaker {
    public static Map<String, String> asrHeaders;
    public static Map<String, String> postEventHeaders;
    public static byte[] totalData;
    private static int connectTimeoutMs = 5000;
    private static int readTimeoutMs = 5000;

    public static void setConnectTimeout(int timeoutMs) {
        connectTimeoutMs = timeoutMs;
    }

    public static void setTimeoutDuration(int timeoutMs) {
        readTimeoutMs = timeoutMs;
    }

    /** The whole file, or null when it cannot be read. */
    public static byte[] getAllData(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            LogUtil.e("BDSHttpRequestMaker", "cannot read " + path, e);
            return null;
        }
    }
}
