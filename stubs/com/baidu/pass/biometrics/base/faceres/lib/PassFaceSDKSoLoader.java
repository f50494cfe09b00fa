/* Stand-in for the face SDK's PassFaceSDKSoLoader (served by no registry). */
package com.baidu.pass.biometrics.base.faceres.lib;

import android.content.Context;

import com.baidu.pass.biometrics.base.faceres.PassFaceResManager;

import java.io.File;

public class PassFaceSDKSoLoader {
    /** True when the face package's native libraries were unpacked. */
    public static boolean passFaceSoExists(Context context) {
        String[] names = new File(PassFaceResManager.getPassFaceResDirPath(context), "so").list();
        return names != null && names.length > 0;
    }
}
