/*
 * Manages face-recognition resources stored under the app's files directory: deciding whether they
 * must be installed again, copying them out of a given APK file, and recording the installed
 * version in LocalConfigOptions. A reset step compares a stored reset version with the built-in
 * value 5. When the stored value is lower, it deletes the resource directory, clears the stored
 * resource version and tells the configured IFaceResAbility to drop its package info.
 * checkFaceResExists runs that reset before checking native libraries and assets, and
 * isNeedDownFaceRes adds a version comparison. unZipFaceResFileAndUpdateVersion moves the copy off
 * the main thread and reports through IFaceResCallback.
 */
package com.baidu.pass.biometrics.base.faceres;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.pass.biometrics.base.debug.Log;
import com.baidu.pass.biometrics.base.dynamicupdate.LocalConfigOptions;
import com.baidu.pass.biometrics.base.faceres.asset.FaceAssetsLoader;
import com.baidu.pass.biometrics.base.faceres.asset.FacePluginPathHelper;
import com.baidu.pass.biometrics.base.faceres.lib.PassFaceSDKSoLoader;
import com.baidu.pass.biometrics.base.faceres.util.ApkAssetFileCopyUtils;
import com.baidu.pass.biometrics.face.liveness.PassFaceRecogManager;
import com.baidu.sapi2.callback.face.IFaceResAbility;
import com.baidu.sapi2.callback.face.IFaceResCallback;
import com.baidu.sapi2.callback.face.IPassFaceResManager;

import java.io.File;

public class PassFaceResManager implements IPassFaceResManager {
    public static final String TAG = "PassFaceResManager";
    private static final int VERSION_CODE = 1;
    private static final String FACE_FILE_DIR = "/sapi2_face_file";
    private static final String FACE_RES_DIR_NAME = "face_res_v" + VERSION_CODE;

    public static PassFaceResManager getInstance() {
        return PassFaceResManager.Holder.getInstance();
    }

    /**
     * Builds <filesDir>/sapi2_face_file/face_res_v1; this is the directory the reset step deletes.
     */
    public static String getPassFaceResDirPath(Context context) {
        return context.getFilesDir() + FACE_FILE_DIR + File.separator + FACE_RES_DIR_NAME;
    }

    /**
     * Returns false without copying when the path is empty or the file is missing. Otherwise it
     * returns what copyFaceResFileFromApk reports, turning any Exception into false. It never
     * writes the stored version.
     */
    public static boolean unZipFaceResFileAndMoveToAssets(Context context, String apkFilePath) {
        if (TextUtils.isEmpty(apkFilePath)) {
            Log.d(TAG, TAG + "#unZipFaceResFileAndMoveToAssets:apkFilePath is empty");
            return false;
        }

        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            Log.d(TAG, TAG + "#unZipFaceResFileAndMoveToAssets:apkFilePath is not exist");
            return false;
        } else {
            try {
                long startTime = System.currentTimeMillis();
                boolean copied = ApkAssetFileCopyUtils.copyFaceResFileFromApk(context, apkFilePath);
                Log.d(TAG, TAG + "#unZipFaceResFileAndMoveToAssets:costtime is " + (System.currentTimeMillis() - startTime));
                return copied;
            } catch (Exception e) {
                Log.d(TAG, TAG + "#unZipFaceResFileAndMoveToAssets#Exception" + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    public boolean checkFaceResExists(Context context) {
        // The reset check runs first and may delete the directory; after a reset the resources
        // count as absent without checking any files.
        if (this.checkNeedReset(context, false)) {
            return false;
        } else {
            boolean soExists = PassFaceSDKSoLoader.passFaceSoExists(context);
            boolean assetsExists = FaceAssetsLoader.assetsFileExists(context);
            return soExists && assetsExists;
        }
    }

    /**
     * foreReset true forces the reset whatever is stored. A stored "3" parses to 3 < 5 and resets;
     * a stored "5" resets only when forced.
     */
    public boolean checkNeedReset(Context context, boolean foreReset) {
        String localResetVersion = LocalConfigOptions.getInstance(context).getFaceResResetVersion();
        int resetVersion = 5;
        Log.d(TAG, TAG + " # getFaceResLocalResetVersion:" + localResetVersion + ", foreReset:" + foreReset + ", resetVersion:" + resetVersion);
        long localResetVersionValue = LocalConfigOptions.parseLong(localResetVersion);
        if (localResetVersionValue < (long) resetVersion || foreReset) {

            String dirPath = getPassFaceResDirPath(context);
            // A failed deletion is only logged, and the stored values below are still rewritten.
            try {
                File dir = new File(dirPath);
                if (dir.exists()) {
                    this.deleteDirectory(dir);
                    Log.d(TAG, TAG + " # deleteDirectory:" + dirPath + ", localResetVersion" + localResetVersionValue);
                }
            } catch (Exception e) {
                Log.d(TAG, TAG + " # deleteDirectory: Exception" + e.getMessage());
            }

            LocalConfigOptions.getInstance(context).setFaceResVersion("");
            // Storing 5 marks the reset as done, so later unforced calls return false without
            // deleting again.
            LocalConfigOptions.getInstance(context).setFaceResResetVersion("" + resetVersion);
            IFaceResAbility faceResAbility = PassFaceRecogManager.getInstance().getConfiguration().faceResAbility;
            // Only a non-null faceResAbility is told to delete its package info.
            if (faceResAbility != null) {
                Log.d(TAG, TAG + " # deletePackageInfo:");
                faceResAbility.deletePackageInfo();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public long getFaceResLocalVersion(Context context) {
        String faceResVersion = LocalConfigOptions.getInstance(context).getFaceResVersion();
        Log.d(TAG, TAG + " # getFaceResLocalVersion:" + faceResVersion);
        return LocalConfigOptions.parseLong(faceResVersion);
    }

    @Override
    public String getFaceResRootPath(Context context) {
        return FacePluginPathHelper.getDestAssetsFilePath(context) + File.separator;
    }

    @Override
    public boolean isNeedDownFaceRes(Context context, long remoteVersion) {
        // True when the local version is not positive or older than remoteVersion. With local 3
        // and remote 4 it returns true without touching files. With 4 and 4 the answer comes from
        // checkFaceResExists, which may also reset.
        long localVersion = this.getFaceResLocalVersion(context);
        if (localVersion <= 0L || localVersion < remoteVersion) {
            Log.d(TAG, TAG + " # isNeedDownFaceRes: true, remoteVersion:" + remoteVersion + ", localVersion:" + localVersion);
            return true;
        }
        boolean exists = this.checkFaceResExists(context);
        Log.d(TAG, TAG + " # isNeedDownFaceRes: exists:" + exists);
        return !exists;
    }

    @Override
    public void unZipFaceResFileAndUpdateVersion(final Context context, final long newVersion, final String apkPath, final IFaceResCallback faceResCallback) {
        // On the main thread the work runs on a new thread and the callback fires there. From any
        // other thread it runs synchronously, and the callback fires before this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, TAG + "#unZipFaceResFileAndUpdateVersion#fromMain: newVersion:" + newVersion + ", apkPath:" + apkPath);
                    boolean success = PassFaceResManager.this.unZipFaceResFileAndUpdateVersionImpl(context, newVersion, apkPath);
                    if (faceResCallback != null) {
                        if (success) {
                            faceResCallback.onFaceResUnzipSuccess(newVersion);
                        } else {
                            faceResCallback.onFaceResUnzipFailure();
                        }
                    }
                }
            })).start();
        } else {
            Log.d(TAG, TAG + "#unZipFaceResFileAndUpdateVersion#fromChild: newVersion:" + newVersion + ", apkPath:" + apkPath);
            boolean success = this.unZipFaceResFileAndUpdateVersionImpl(context, newVersion, apkPath);
            if (faceResCallback != null) {
                if (success) {
                    faceResCallback.onFaceResUnzipSuccess(newVersion);
                } else {
                    faceResCallback.onFaceResUnzipFailure();
                }
            }
        }

    }

    /**
     * Private so instances come only from Holder.
     */
    private PassFaceResManager() {
    }

    private boolean unZipFaceResFileAndUpdateVersionImpl(Context context, long newVersion, String apkPath) {
        // Already-current resources report success without copying. The stored version is written
        // only after the copy returns true.
        if (!this.isNeedDownFaceRes(context, newVersion)) {
            Log.d(TAG, TAG + "#unZipFaceResFileAndUpdateVersionImpl:do not need unzip face res");
            return true;
        } else {
            boolean unzipped = unZipFaceResFileAndMoveToAssets(context, apkPath);
            if (unzipped) {
                LocalConfigOptions.getInstance(context).setFaceResVersion("" + newVersion);
            }

            return unzipped;
        }
    }

    /**
     * Empties subdirectories depth-first, then deletes each child. Child failures are not
     * reported: the result is only whether filePath itself was deleted, and it is false for null.
     * A plain file is deleted directly.
     */
    private boolean deleteDirectory(File filePath) {
        if (filePath != null && filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                File[] children = files;
                int count = files.length;

                for (int i = 0; i < count; ++i) {
                    File child = children[i];
                    if (child.isDirectory()) {
                        this.deleteDirectory(child);
                    }

                    child.delete();
                }
            }
        }

        return filePath != null && filePath.delete();
    }

    public static class Holder {
        /**
         * Created during Holder's class initialization, which the JVM runs once, so getInstance
         * keeps returning this one object.
         */
        private static PassFaceResManager INSTANCE  = new PassFaceResManager();

        public Holder() {
        }

        public static PassFaceResManager getInstance() {
            return INSTANCE;
        }
    }
}
