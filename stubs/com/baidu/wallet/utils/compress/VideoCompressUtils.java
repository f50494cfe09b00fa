/* Stand-in for the wallet SDK's video compressor (a device encoder, not rebuilt): only the progress listener a compression reports to. */
package com.baidu.wallet.utils.compress;

public final class VideoCompressUtils {
    private VideoCompressUtils() {
    }

    public interface ProgressListener {
        void onStart();

        void onFinish(boolean success);

        void onProgress(float percent);
    }
}
