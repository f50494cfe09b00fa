// Stand-in for the self-upgrade SDK. Its update service is the dev server's (UpgradeRoutes) at UPDATE_URL: a check
// asks it with the parameters the app set and the app's version; a download fetches the package over HTTP into the
// folder the app gives, broadcasting progress and its end state (the MD5 checked), and pauses and resumes. With no
// UPDATE_URL a check ends in onError. Installing an APK that is on disk is real: the system installer opens it.
package com.baidu.clientupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;
import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process holds the query parameters that the setters gather. checkUpdate sends
 * those parameters plus the app's version as a GET query, then maps the reply's "clientupdate"
 * object onto ClientUpdateInfo; it calls onFetched before onCompleted, and any exception thrown
 * along the way goes to onException. startDownload files a Transfer under a millisecond-time id,
 * so pauseDownload can set its flag and resumeDownload can restart it on a new thread that appends
 * to the partial file. A pause takes effect at the next buffer read. Each broadcast carries a
 * fresh Download copy and is limited to the app's own package.
 */
public final class ClientUpdater {
    /** The update service's base URL (scheme, host, port); tests and the start command set it (pointAt). */
    public static volatile String UPDATE_URL;

    private static volatile ClientUpdater instance;

    /** The downloads by id, so pause and resume find their transfer. */
    private final Map<Long, Transfer> transfers = new ConcurrentHashMap<>();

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
            if (UPDATE_URL == null) {
                error.put("msg", "update server unavailable");
                error.put("params", new JSONObject(params));
                callback.onError(error);
                return;
            }
            Map<String, String> query = new LinkedHashMap<>(params);
            android.content.pm.PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            query.put("versionname", String.valueOf(app.versionName));
            query.put("versioncode", String.valueOf(app.versionCode));
            StringBuilder url = new StringBuilder(UPDATE_URL).append("/clientupdate/check?");
            for (Map.Entry<String, String> e : query.entrySet()) {
                url.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            JSONObject response;
            try (InputStream in = connection.getInputStream()) {
                response = new JSONObject(new String(readAll(in), "UTF-8"));
            }
            callback.onFetched(response);
            JSONObject update = response.optJSONObject("clientupdate");
            ClientUpdateInfo info = null;
            if (update != null) {
                info = new ClientUpdateInfo();
                info.mStatus = update.optString("status");
                info.mVername = update.optString("vername");
                info.mVercode = update.optString("vercode");
                info.mSname = update.optString("sname");
                info.mSize = update.optString("size");
                info.mIsForceUpdate = update.optString("isforce");
                info.mDownurl = update.optString("downurl");
                info.mChangelog = update.optString("changelog");
                info.mApkMd5 = update.optString("md5");
            }
            callback.onCompleted(info, info == null ? null : new RuleInfo());
        } catch (Exception e) {
            try {
                error.put("msg", String.valueOf(e));
            } catch (JSONException ignored) {
                // the exception alone is enough
            }
            callback.onException(error);
        }
    }

    /** Downloads {@code info}'s package into {@code savePath} on a thread of its own; the broadcasts tell its progress and end. */
    public void startDownload(ClientUpdateInfo info, String savePath, boolean silent) {
        Download download = new Download();
        download.mId = System.currentTimeMillis();
        download.mSavedPath = savePath;
        download.mFileName = Uri.parse(info.mDownurl).getLastPathSegment();
        Transfer transfer = new Transfer(download, info.mDownurl, info.mApkMd5);
        transfers.put(download.mId, transfer);
        new Thread(transfer, "clientupdate-download").start();
    }

    public void pauseDownload(long id) {
        Transfer transfer = transfers.get(id);
        if (transfer != null) transfer.paused = true;
    }

    public void resumeDownload(long id) {
        Transfer transfer = transfers.get(id);
        if (transfer != null && transfer.paused) {
            transfer.paused = false;
            new Thread(transfer, "clientupdate-download").start();
        }
    }

    /** One download: it runs until done, failed or paused; a resume runs it again from the bytes already on disk. */
    private final class Transfer implements Runnable {
        private final Download download;
        private final String url;
        private final String md5;
        volatile boolean paused;

        Transfer(Download download, String url, String md5) {
            this.download = download;
            this.url = url;
            this.md5 = md5;
        }

        @Override
        public void run() {
            File file = new File(download.mSavedPath, download.mFileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, download.mCurrentLength > 0)) {
                    download.mFileLength = connection.getContentLengthLong();
                    byte[] buffer = new byte[8192];
                    // The service sends the whole file: a resumed transfer passes over what is already on disk.
                    for (long skipped = 0; skipped < download.mCurrentLength; ) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, download.mCurrentLength - skipped));
                        if (n < 0) throw new IOException("file shorter than the part on disk");
                        skipped += n;
                    }
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (paused) {
                            send("com.baidu.clientupdate.download.STATUS_CHANGE", DownloadState.PAUSE, null);
                            return;
                        }
                        out.write(buffer, 0, n);
                        download.mCurrentLength += n;
                        send("com.baidu.clientupdate.download.PROGRESS_CHANGE", null, null);
                    }
                }
                String got = md5Of(file);
                if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(got)) {
                    send("com.baidu.clientupdate.download.STATUS_CHANGE", DownloadState.FAILED, "md5 mismatch: " + got);
                } else {
                    send("com.baidu.clientupdate.download.STATUS_CHANGE", DownloadState.FINISH, null);
                }
            } catch (Exception e) {
                send("com.baidu.clientupdate.download.STATUS_CHANGE", DownloadState.FAILED, String.valueOf(e));
            }
        }

        /** Broadcasts a copy of the download as it stands now, in {@code state}. */
        private void send(String action, DownloadState state, String failReason) {
            Download now = new Download();
            now.mId = download.mId;
            now.mFileName = download.mFileName;
            now.mSavedPath = download.mSavedPath;
            now.mCurrentLength = download.mCurrentLength;
            now.mFileLength = download.mFileLength;
            now.mState = state;
            now.mFailReason = failReason;
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra("download", now);
            context.sendBroadcast(intent);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            digest.update(readAll(in));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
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
