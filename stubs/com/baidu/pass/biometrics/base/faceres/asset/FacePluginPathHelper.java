/* Stand-in for the face SDK's FacePluginPathHelper (served by no registry): where the face package's assets are unpacked. */
package com.baidu.pass.biometrics.base.faceres.asset;

import android.content.Context;

import com.baidu.pass.biometrics.base.faceres.PassFaceResManager;

import java.io.File;

public class FacePluginPathHelper {
    public static String getDestAssetsFilePath(Context context) {
        return PassFaceResManager.getPassFaceResDirPath(context) + File.separator + "assets";
    }
}
