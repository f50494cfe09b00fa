// Stand-in for the self-upgrade SDK. Its update server is not rebuilt: a check ends in onError and
// a download ends as failed. Installing an APK that is on disk is real: the system installer opens it.
package com.baidu.clientupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientUpdater {
    private static volatile ClientUpdater instance;

    private final Context context;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String fileProvider;

    private ClientUpdater(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ClientUpdater getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientUpdater.class) {
                if (instance == null) {
                    instance = new ClientUpdater(context);
                }
            }
        }
        return instance;
    }

    public void setUseCFG(boolean useCfg) {
        params.put("usecfg", String.valueOf(useCfg));
    }

    public void setUseRSA(boolean useRsa) {
        params.put("usersa", String.valueOf(useRsa));
    }

    public void setFileProvider(String authority) {
        this.fileProvider = authority;
    }

    public void setOsName(String osName) {
        params.put("osname", osName);
    }

    public void setTypeId(String typeId) {
        params.put("typeid", typeId);
    }

    public void setFrom(String from) {
        params.put("from", from);
    }

    public void setTime(String time) {
        params.put("time", time);
    }

    public void addParamValue(String key, String value) {
        params.put(key, value);
    }

    public void checkUpdate(IClientUpdaterCallback callback) {
        JSONObject error = new JSONObject();
        try {
            error.put("msg", "update server unavailable");
            error.put("params", new JSONObject(params));
        } catch (JSONException ignored) {
            // the message alone is enough
        }
        callback.onError(error);
    }

    public void startDownload(ClientUpdateInfo info, String savePath, boolean silent) {
        Download download = new Download();
        download.mId = System.currentTimeMillis();
        download.mSavedPath = savePath;
        download.mState = DownloadState.FAILED;
        Intent intent = new Intent("com.baidu.clientupdate.download.STATUS_CHANGE");
        intent.setPackage(context.getPackageName());
        intent.putExtra("download", download);
        context.sendBroadcast(intent);
    }

    public void pauseDownload(long id) {
        // no download runs
    }

    public void resumeDownload(long id) {
        // no download runs
    }

    /** Opens the system installer on the downloaded APK at {@code apkPath}. */
    public void launchSystemInstalller(String apkPath, Download download) {
        File apk = new File(apkPath);
        Uri uri = fileProvider == null ? Uri.fromFile(apk) : FileProvider.getUriForFile(context, fileProvider, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
