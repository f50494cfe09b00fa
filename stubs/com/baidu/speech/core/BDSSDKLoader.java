// Stand-in for the speech SDK's native core loader (com.baidu.speech.core.BDSSDKLoader). The native
// recognition and upload cores are not part of this build: loading them fails with an exception, and no
// core object is linked, which the in-tree callers already answer with their own errors.
package com.baidu.speech.core;

import android.content.Context;

public class BDSSDKLoader {
    private static final String CORE_LIBRARY = "BaiduSpeechSDK";
    private static String soCustomPath;

    public interface BDSCoreEventListener {
        void receiveCoreEvent(BDSMessage message, BDSSDKInterface sdk);
    }

    public interface BDSSDKInterface {
        boolean instanceInitialized();

        void setListener(BDSCoreEventListener listener);

        int postMessage(BDSMessage message);
    }

    public static synchronized void setSoCustomPath(String path) {
        soCustomPath = path;
    }

    public static synchronized void loadLibraries() throws Exception {
        try {
            if (soCustomPath != null && !soCustomPath.isEmpty()) {
                System.load(soCustomPath + "/lib" + CORE_LIBRARY + ".so");
            } else {
                System.loadLibrary(CORE_LIBRARY);
            }
        } catch (UnsatisfiedLinkError e) {
            throw new Exception("speech core library not available", e);
        }
    }

    /** No native core of any type is linked in this build. */
    public static BDSSDKInterface getSDKObjectForSDKType(String type, Context context) {
        return null;
    }
}
