/* Stand-in for the passport SDK's IFaceResCallback (served by no registry). */
package com.baidu.sapi2.callback.face;

public interface IFaceResCallback {
    void onFaceResUnzipSuccess(long version);

    void onFaceResUnzipFailure();
}
