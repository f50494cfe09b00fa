// Stand-in for the cloud SDK's async image loader callback type (com.baidu.cloudsdk.common.imgloader).
package com.baidu.cloudsdk.common.imgloader;

import android.graphics.Bitmap;

public class AsyncImageLoader {
    public interface IAsyncImageLoaderListener {
        /** Called on the main thread with the decoded image, or null when it could not be loaded. */
        void onComplete(Bitmap bitmap);
    }
}
