/* Stand-in for the passport SDK's IPassFaceResManager (served by no registry): what the in-tree face resource manager offers. */
package com.baidu.sapi2.callback.face;

import android.content.Context;

public interface IPassFaceResManager {
    boolean checkFaceResExists(Context context);

    long getFaceResLocalVersion(Context context);

    String getFaceResRootPath(Context context);

    boolean isNeedDownFaceRes(Context context, long remoteVersion);

    void unZipFaceResFileAndUpdateVersion(Context context, long newVersion, String apkPath, IFaceResCallback callback);
}
