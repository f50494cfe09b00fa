/* Stand-in for the wallet SDK's video-to-Base64 helper (no registry serves the SDK): the file's bytes as Base64 text, "" when it can't be read. */
package com.baidu.wallet.utils.compress;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class VideoBase64Utils {
    private VideoBase64Utils() {
    }

    public interface VideoBase64Listener {
        void onBase64Result(String base64);
    }

    public static void video2base64(String path, VideoBase64Listener listener) {
        String base64 = "";
        try {
            if (path != null) {
                base64 = Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
            }
        } catch (IOException ignored) {
        }
        listener.onBase64Result(base64);
    }
}
