/* Stand-in for the face SDK's FaceAssetsLoader (served by no registry). */
package com.baidu.pass.biometrics.base.faceres.asset;

import android.content.Context;

import java.io.File;

public class FaceAssetsLoader {
    /** True when the unpacked assets folder holds files. */
    public static boolean assetsFileExists(Context context) {
        String[] names = new File(FacePluginPathHelper.getDestAssetsFilePath(context)).list();
        return names != null && names.length > 0;
    }
}
