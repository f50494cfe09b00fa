/* Stand-in for the wallet SDK's face-resource check callback (no registry serves the SDK): how the check of the face model files ended. */
package com.baidu.wallet.api;

public interface IBaiduFaceResCheckCallback {
    void onStartDownloadFaceRes();

    void onFaceResUnzipFail(Integer errorCode, String errorMsg, String errorDetail);

    void onFaceResExist();

    void onFaceResUnzipSuccess();
}
