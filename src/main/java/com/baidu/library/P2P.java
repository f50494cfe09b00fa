/*
 * Wraps a native transfer kernel behind one process-wide instance. Settings passed to setParameter
 * are kept in a static map even before the kernel runs. yunP2PInit loads the kernel library,
 * picking the installed or an app-downloaded copy through SoManager and its encrypted config,
 * starts it, and replays every stored setting into native code. Task create, query and control
 * calls check the shared init flag first and send failures to StatReporter. Static wrapper methods
 * forward to the single instance. setAndroidContext must come before yunP2PInit, because directory
 * lookups, network checks and the config path all read the stored context.
 */
package com.baidu.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import newhome.ConfigCipher;
import newhome.CrashDumpUploader;
import newhome.DebugLog;
import newhome.FileCallback;
import newhome.KernelUpdater;
import newhome.Md5Util;
import newhome.NetworkCheckCallback;
import newhome.CallbackListener;
import newhome.ReflectiveInvoker;
import newhome.SoNameReader;
import newhome.StatReporter;
import newhome.UsbFileCallback;

import org.json.JSONObject;

public class P2P {
    /**
     * Shared by all callers. It becomes true only when native init returns 0 and false again on
     * uninit. Nearly every native-backed method checks it and returns a fallback value while it is
     * false.
     */
    static private boolean yunp2pInited = false;
    /**
     * Set by the first successful loadKernel. While it is true, yunP2PInit skips both the
     * crash-dump upload and library loading. Uninit never clears it, so a later init reuses the
     * library already in the process.
     */
    static private boolean libraryLoaded = false;
    /**
     * Static store for every value passed to setParameter or setUniversalTaskParameter, whether or
     * not the kernel is running. yunP2PInit replays all entries into native code. The getters
     * below fall back to fixed placeholders when a key is absent.
     */
    static private Map<Key, String> parameterMap = new HashMap();
    static private BroadcastReceiver adapterListener = null;
    static public final String NETWORK_NULL = "NULL";
    static public final String NETWORK_WIFI = "WIFI";
    static public final String NETWORK_MOBILE = "MOBILE";
    private static final String CLIENT_TYPE = "17";
    public static final String JAR_VERSION = "2.2.61.23";
    public static final long UPLOAD_TASK_ID_BASE = 1000000L;
    private static final String SO_FILE_NAME = "libjni-kernel.so";
    /**
     * Only files in the downloaded-library folder whose names start with this prefix are
     * considered by cleanOldSoFiles; other files there are never touched.
     */
    private static final String APP_SO_PREFIX = "p2psdk_";
    /**
     * Plain JSON file in the app data dir. yunP2PInit writes the kernel version into it, and
     * uploadDmp reads it back on the next start.
     */
    private static final String VERSION_FILE_NAME = "clientInfo.txt";
    /**
     * Holds the "so-update" object. It is always read and written through ConfigCipher, unlike the
     * version file.
     */
    private static final String UPDATE_CONFIG_FILE_NAME = "update.cfg";
    private static final String ONLINE_UPDATE_URL = "http://update.p2p.example/autoupdate";
    private static final String ONLINE_UPLOAD_DMP_URL = "https://diskapi.p2p.example";

    private Context context = null;
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static P2P ourInstance = new P2P();
    private CallbackParser callbackParser = new CallbackParser();
    private FileCallback fileCallbackImpl;

    /**
     * Assigned only in setAndroidContext. loadKernel and clearAppDownloadedSoPath both build File
     * objects from it, so that call has to come first.
     */
    private String appUpdateSoConfigPath = null;
    /**
     * Created lazily by loadKernel. Until then, setUseAppDownloadedSo and setAppDownloadedSoPath
     * queue their values in the pending fields further down.
     */
    private SoManager soManager = null;
    /**
     * Starts with a default handler; setUsbFileCallbackImpl can replace it or set it to null.
     * Every usb method checks for null before using it.
     */
    private UsbFileCallback usbFileCallbackImpl = new UsbFileCallback();

    /**
     * Reads, modifies and writes clientInfo.txt so that keys other than "version" survive. A
     * missing or unreadable file gives a new object holding only the version.
     */
    private void writeVersionFile(String version) {
        String dirPath = getAppDataDir();
        String filePath = String.format("%s/%s", dirPath, VERSION_FILE_NAME);
        JSONObject object = null;
        try {
            object = readJsonObjectFromFile(filePath, false);

            if(object == null)
                object = new JSONObject();

            if (object.has("version")) {
                object.remove("version");
            }

            object.put("version", version);
        }
        catch(Exception e) {
            DebugLog.logError("", e);
            object = null;
        }
        writeJsonObjectToFile(filePath, object, false);
    }

    /**
     * Falls back to a fixed sdcard path when getFilesDir returns null or anything throws. For
     * example, calling this before setAndroidContext raises a NullPointerException on the null
     * context, which is caught, and the fallback path is returned.
     */
    private String getAppDataDir() {
        String appDataDir;
        try {
            File dir = context.getFilesDir();
            if (dir != null) {
                appDataDir = dir.toString();
            } else {
                DebugLog.info("context getFilesDir returns null");
                appDataDir = "/storage/sdcard0/BaiduNetdisk/";
            }
        } catch(Exception e) {
            DebugLog.logError("", e);
            appDataDir = "/storage/sdcard0/BaiduNetdisk/";
        }
        return appDataDir;
    }

    /**
     * Follows the same fallback pattern as getAppDataDir, but for the app-specific external files
     * directory, with its own fixed fallback path.
     */
    private String getAppExtDataDir() {
        String extDir;
        try {
            File dir = context.getExternalFilesDir("");
            if (dir != null) {
                extDir = dir.toString();
            } else {
                DebugLog.info("context getExternalFilesDir returns null");
                extDir = "/storage/emulated/0/Android/data/com.baidu.netdisk/files";
            }
        } catch(Exception e) {
            DebugLog.logError("", e);
            extDir = "/storage/emulated/0/Android/data/com.baidu.netdisk/files";
        }

        return extDir;
    }

    /**
     * The same directory as app data. update() passes it to KernelUpdater as the library folder.
     */
    private String getLibDir() {
        return getAppDataDir();
    }

    private boolean getDebugMode() {
        return DebugLog.getInstance().isDebugMode();
    }

    private String getSoVersion(String libPath) {
        String version = "0.0.0.0";
        try {
            String libName = new SoNameReader().readSoNameAt(libPath);
            if (libName.equals(SO_FILE_NAME)) {
                DebugLog.info(libPath + " soname has no version");
                version = "0.0.0.0";
            } else {
                // the version follows "libjni-kernel.so." in the soname
                version = libName.substring(SO_FILE_NAME.length() + 1);
                DebugLog.info("soversion = " + version);
                if (version.length() == 0) {
                    DebugLog.info(libPath + " soname has no version");
                    version = "0.0.0.0";
                }
            }
        } catch(Exception e) {
            DebugLog.logError("get so version failed: ", e);
            DebugLog.info(String.format("%s readelf failed", libPath));
            version = "0.0.0.0";
        }
        return version;
    }

    private String getWIFICurrentFrequency() {
        String freq = "0";
        return freq;
    }

    private String getWIFICurrentRSSI() {
        String rssi = "0";
        return rssi;
    }

    private String filesystemName(String path) {
        String name = "";
        return name;
    }

    private long diskSpareSpace(String path) {
        long space = 0;
        return space;
    }

    private boolean fileExist(String path, boolean isFile) {
        boolean exist = false;
        return exist;
    }

    private int openFile(String path, String mode) {
        return -1;
    }

    private int removeFile(String path, boolean isDir) {
        return -1;
    }

    /**
     * Returns the DEVICE_ID set through setParameter, or the placeholder until one has been
     * stored.
     */
    public String getDeviceID() {
        try{
            String deviceId = parameterMap.get(Key.DEVICE_ID);
            if (deviceId != null)
                return deviceId;
        }catch(Exception e) {
            DebugLog.logError("get device failed: ", e);
        }
        return "NULL_DEVICE_ID";
    }

    /**
     * Returns the stored USER_ID, or "0" when none has been set. StatReporter receives this value
     * in setAndroidContext and again on init.
     */
    public String getUserId() {
        try{
            String userId = parameterMap.get(Key.USER_ID);
            if (userId != null)
                return userId;
        }catch(Exception e) {
            DebugLog.logError("get uid failed: ", e);
        }
        return "0";
    }

    private String getMacAddress() {
        return "00:00:00:00:00:00";
    }

    private String convertPath2Uri(String path, boolean isDir) {
        return "";
    }

    private String convertUri2Path(String uri) {
        return "";
    }

    /**
     * Returns the APP_DOWNLOAD_PATH setting when present, otherwise a fixed default directory.
     */
    public String getAppDownloadPath() {
        if(parameterMap.containsKey(Key.APP_DOWNLOAD_PATH)) {
            return parameterMap.get(Key.APP_DOWNLOAD_PATH);
        }
        else
            return "/storage/emulated/0/BaiduNetdisk/";
    }

    /**
     * Each usb helper follows the same contract. It returns -1 (or "" for reads) when no handler
     * is set or the handler throws, and exceptions are logged rather than passed to the caller.
     */
    private int usbCreateFile(String path, String filename, String fid, long filesize) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.createFile(path, filename, fid, filesize);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    private int usbWriteFile(String path, String filename, long offset, long size, byte[] data) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.writeFile(path, filename, offset, size, data);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    private String usbReadFile(String path, String filename, long offset, long size) {
        String result = "";
        if(usbFileCallbackImpl != null) {
            try {
                result = usbFileCallbackImpl.readFile(path, filename, offset, size);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    private int usbCloseFile(String path, String filename) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.closeFile(path, filename);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    private int usbExist(String path) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.exist(path);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    private int usbFileExist(String path, String filename) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.fileExist(path, filename);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }


    private int usbRenameFile(String path, String srcName, String dstName, String fid) {
        int result = -1;
        if(usbFileCallbackImpl != null) {
            try{
                result = usbFileCallbackImpl.renameFile(path, srcName, dstName, fid);
            }catch(Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    /**
     * Some entry points here are real native methods; others are ordinary Java methods that
     * forward to P2pKernel. Only the ones declared native need the loaded library to bind them.
     */
    public native int nativeNetworkCheck(String type);
    private native int nativeLogToNative(String log);
    /**
     * Despite its prefix, this runs through P2pKernel rather than a JNI binding. yunP2PInit uses
     * it to replay the parameter map.
     */
    private int nativeSetParameter(int k, String v) { return P2pKernel.setParameter(k, v); }
    private native int nativeSetUniversalTaskParameter(long taskId, int k, String v);
    private native int nativeGetParameter(int k);
    public int nativeYunP2PInit() { return P2pKernel.init(); }
    public int nativeYunP2PUninit() { return P2pKernel.uninit(); }
    public int nativeGetUniversalTaskInfo(long taskId) { return P2pKernel.queryTask(taskId); }
    public int nativeControlUniversalTask(long taskId, int operation) { return P2pKernel.controlTask(taskId, operation); }
    public int nativeCreateUniversalTask(TaskCreateInfo task) { return P2pKernel.createTask(task); }
    public String nativeGetVersion() { return P2pKernel.version(); }
    public native String nativeGetTempFileAppendix();
    public String nativeGetUpdateUrl() { return P2pKernel.updateUrl(); }
    public native int nativeGetUploadTaskInfo(long[] taskArr);
    public native int nativeControlUploadTask(long taskId, int operation);
    public native int nativeCreateUploadTask(TaskCreateInfo task);
    public native int nativeInsertUploadParts(long taskId, UploadPartInfo[] parts);
    private native int nativeControlTask(String fgid, int operation);
    public native int nativeReport(String arg);
    public native int nativeGetTaskInfo(String fgid);
    public native int nativeCreateP2SPTask(String fgid, long filesize, String localFile, String serverPath, String fileName, boolean isdlink);
    /**
     * Static native entry points. convertToRC4Key calls the first one; getPlayM3u8Path calls the
     * second through the instance.
     */
    public static native String nativeConvertToRC4Key(long timeStamp, int rcVer, String rcKey, String fileName);
    public static native int nativeGetPlayM3u8Path(String in, String out);

    /**
     * Chooses between the installed kernel library and one downloaded by the app,
     * keeping the choice in an encrypted config file.
     */
    public class SoManager {
        /**
         * These three fields mirror the keys of the "so-update" object and are filled by
         * loadConfig when the manager is constructed.
         */
        public boolean useAppDownloadedSo = false;
        public String appDownloadedSoPath = null;
        public String appDownloadedSoMd5 = null;
        /**
         * Set only when System.load of the downloaded file succeeds, and set to null when the
         * installed library is used instead. cleanOldSoFiles keeps any file whose name matches it.
         */
        public String loadedSoPath = null;
        final public String configPath;
        /**
         * Reads the config immediately, so the fields reflect the file as it was at construction.
         * A missing config produces a default section written back to disk.
         */
        public SoManager(String configPath) {
            this.configPath = configPath;
            loadConfig();
        }

        /**
         * Clears the in-memory choice only; the config file is left as it is.
         */
        public void reset() {
            useAppDownloadedSo = false;
            appDownloadedSoPath = null;
            appDownloadedSoMd5 = null;
            loadedSoPath = null;
        }

        /**
         * Lists the prefixed files next to latestSoPath, compares them by file name only, keeps
         * the one in use and the latest one, and deletes the rest. For example, with p2psdk_a
         * loaded, p2psdk_c latest and p2psdk_b also present, only p2psdk_b is deleted.
         */
        public final void cleanOldSoFiles(String latestSoPath) {
            File latestSoFile = new File(latestSoPath);
            File ssoFile = null;
            File[] soFiles = latestSoFile.getParentFile().listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.startsWith(APP_SO_PREFIX);
                }
            });
            if (loadedSoPath != null) {
                ssoFile = new File(loadedSoPath);
            }
            for (File soFile : soFiles) {
                DebugLog.info(String.format("so in update folder:%s", soFile.getAbsolutePath()));
                if (ssoFile != null && soFile.getName().compareTo(ssoFile.getName()) == 0) {
                    DebugLog.info(String.format("so in using:%s", soFile.getAbsolutePath()));
                }else if (soFile.getName().compareTo(latestSoFile.getName()) == 0) {
                    DebugLog.info(String.format("so in latest:%s", soFile.getAbsolutePath()));
                } else {
                    DebugLog.info(String.format("delete %s, %b", soFile.getAbsolutePath(), soFile.delete()));
                }
            }
        }

        /**
         * Decrypts and parses the config. The fields are accepted only when "so-update" has all
         * three keys. If any key is missing or mistyped, the exception resets the fields, mark
         * stays false, and the whole section is rewritten with defaults. String.valueOf turns a
         * null path or md5 into the text "null", and a later load reads that text back as the
         * value.
         */
        public final void loadConfig() {
            boolean mark = false;
            JSONObject obj = readJsonObjectFromFile(configPath, true);
            if (obj == null) {
                obj = new JSONObject();
            }
            try {
                if (obj.has("so-update")) {
                    JSONObject soUpdate = obj.getJSONObject("so-update");

                    useAppDownloadedSo = soUpdate.getBoolean("use-app-downloaded-so");
                    appDownloadedSoPath = soUpdate.getString("app-downloaded-so-path");
                    appDownloadedSoMd5 = soUpdate.getString("app-downloaded-so-md5");
                    mark = true;

                    DebugLog.info(String.format("load %s succeed", configPath));
                }
            } catch (Exception e) {
                DebugLog.logError("", e);
                useAppDownloadedSo = false;
                appDownloadedSoPath = null;
                appDownloadedSoMd5 = null;
            }

            if (!mark) {
                try {
                    JSONObject soUpdate = new JSONObject();

                    soUpdate.put("use-app-downloaded-so", useAppDownloadedSo);
                    soUpdate.put("app-downloaded-so-path", String.valueOf(appDownloadedSoPath));
                    soUpdate.put("app-downloaded-so-md5", String.valueOf(appDownloadedSoMd5));

                    obj.put("so-update", soUpdate);
                    writeJsonObjectToFile(configPath, obj, true);

                    DebugLog.info(String.format("default %s succeed", configPath));
                } catch (Exception e) {
                    DebugLog.logError("default " + configPath + " failed: ", e);
                }
            }
        }

        public boolean loadSoLibrary() {
            String appDownloadedSoVer = "";
            String installedSoVer = null;
            try {
                // The packaged copy lives in the app's native library directory under the fixed
                // file name.
                String soPathLocal = String.format("%s/%s", context.getApplicationInfo().nativeLibraryDir, SO_FILE_NAME);

                P2P.getInstance().sdkPath = soPathLocal;
                P2P.getInstance().sdkMd5 = Md5Util.fileMd5(soPathLocal);
                installedSoVer = P2P.getInstance().getSoVersion(soPathLocal);
                P2P.getInstance().sdkVersion = installedSoVer;
            } catch (Exception e) {
                DebugLog.logError("get so version failed: ", e);
                P2P.getInstance().sdkVersion = "unknown";
            }

            DebugLog.info(String.format("load kernel:useAppDownloadedSo=%b", useAppDownloadedSo));
            if (useAppDownloadedSo) {
                if(new File(appDownloadedSoPath).exists()) {
                    appDownloadedSoVer = P2P.getInstance().getSoVersion(appDownloadedSoPath);

                    P2P.getInstance().sdkVersion += "," + appDownloadedSoVer;
                    DebugLog.info(String.format("app downloaded so version %s, skip jar checking", appDownloadedSoVer));

                    // The downloaded file is tried only when compareVersions returns zero or more
                    // for it against the installed version; otherwise control drops through to the
                    // installed library.
                    if (KernelUpdater.compareVersions(appDownloadedSoVer, installedSoVer) >= 0) {
                        DebugLog.info("app download so version > installed");
                        String path_md5 = Md5Util.fileMd5(appDownloadedSoPath);
                        // The MD5 check ignores case, so stored hashes in upper or lower case both
                        // match the computed one.
                        if (path_md5.toUpperCase().equals(appDownloadedSoMd5.toUpperCase())) {
                            P2P.getInstance().sdkPath = appDownloadedSoPath;
                            P2P.getInstance().sdkMd5 = path_md5;
                            P2P.getInstance().sdkVersion += ",2";

                            DebugLog.info("load app downloaded library");
                            try {
                                System.load(appDownloadedSoPath);
                                this.loadedSoPath = appDownloadedSoPath;
                                return true;
                            } catch (Throwable t) {
                                DebugLog.info("load downloaded library " + appDownloadedSoPath +" failed: " + t.toString());
                                DebugLog.info("try installed library instead");
                                P2pKernel.load();
                                this.loadedSoPath = null;
                                return true;
                            }
                        } else {
                            DebugLog.info("app downloaded" + appDownloadedSoPath +" md5=" + path_md5.toUpperCase() + " expected=" + appDownloadedSoMd5.toUpperCase());
                            P2P.getInstance().sdkVersion += ",1";
                        }
                    }
                } else {
                    DebugLog.info(String.format("app downloaded %s not exit", appDownloadedSoPath));
                }
                // This is reached when the downloaded file is missing, older than the installed
                // one, or fails the MD5 check.
                DebugLog.info("load installed library");
                P2pKernel.load();
                this.loadedSoPath = null;
                return true;
            }else{
                DebugLog.info("load installed library");
                P2pKernel.load();
                return true;
            }
        }

        /**
         * Changes only the flag inside "so-update" and leaves the path and md5 entries alone. If
         * the section is missing, getJSONObject throws and a new section holding just the flag is
         * written. The in-memory field is not touched, so the change applies when a SoManager is
         * next built from the file.
         */
        public void saveUseAppDownloadedSo(boolean set) {
            DebugLog.info("SoManager:setUseAppDownloadedSoConfig|set=" + set);
            JSONObject obj = readJsonObjectFromFile(configPath, true);

            if (obj == null) {
                obj = new JSONObject();
            }

            JSONObject soUpdate = null;
            try {
                soUpdate = obj.getJSONObject("so-update");
                obj.remove("so-udpate");

                soUpdate.remove("use-app-downloaded-so");
            } catch(Exception e) {
                DebugLog.logError("", e);
                soUpdate = new JSONObject();
            }

            try {
                soUpdate.put("use-app-downloaded-so", set);

                obj.put("so-update", soUpdate);
                writeJsonObjectToFile(configPath, obj, true);
            }catch (Exception e) {
                DebugLog.logError("set " + set + " into update.cfg failed: ", e);
            }
        }

        /**
         * Replaces the path and md5 entries and keeps the flag. It then prunes older prefixed
         * files next to the new path, which happens only when the path is non-null. As with the
         * flag, the in-memory fields keep their current values.
         */
        public void saveAppDownloadedSoPath(String path, String md5) {
            DebugLog.info("SoManager:setAppDownloadedSoPath|path=" + path + ";md5=" + md5);
            JSONObject obj = readJsonObjectFromFile(configPath, true);

            if (obj == null) {
                obj = new JSONObject();
            }

            JSONObject soUpdate = null;
            try {
                soUpdate = obj.getJSONObject("so-update");
                obj.remove("so-udpate");

                soUpdate.remove("app-downloaded-so-path");
                soUpdate.remove("app-downloaded-so-md5");
            } catch(Exception e) {
                DebugLog.logError("", e);
                soUpdate = new JSONObject();
            }

            try {
                soUpdate.put("app-downloaded-so-path", path);
                soUpdate.put("app-downloaded-so-md5", md5);

                obj.put("so-update", soUpdate);
                writeJsonObjectToFile(configPath, obj, true);
            }catch (Exception e) {
                DebugLog.logError("put " + path + " into update.cfg failed: ", e);
            }

            if (path != null) {
                cleanOldSoFiles(path);
            }
        }

        /**
         * Starts the online kernel update only while the downloaded library is not selected.
         */
        public void checkUpdate() {
            if (useAppDownloadedSo == false) {
                P2P.getInstance().update();
            }
        }
    }

    private P2P() {
    }

    public static P2P getInstance() {
        return ourInstance;
    }

    /**
     * Maps RSSI linearly onto 0 to 100 between -100 and -55 dBm, using float math truncated to
     * int. For example, -70 gives 30 * 100 / 45 = 66.67, which becomes 66.
     */
    public static int calculateSignalLevel(int rssi, int numLevels) {
        if (rssi <= -100)
            return 0;
        else if (rssi >= -55)
            return 100;
        else
            return (int)((float)(rssi - (-100)) * 100 / 45);
    }

    /**
     * The static wrappers below each forward to the same-named private or public member of the
     * single instance.
     */
    public static String staticFilesystemName(String path) {
        return P2P.getInstance().filesystemName(path);
    }

    public static long staticDiskSpareSpace(String path) {
        return P2P.getInstance().diskSpareSpace(path);
    }

    public static boolean staticFileExist(String path, boolean isFile) {
        return P2P.getInstance().fileExist(path, isFile);
    }

    public static int staticOpenFile(String path, String mode) {
        return P2P.getInstance().openFile(path, mode);
    }

    public static int staticRemoveFile(String path, boolean isDir) {
        return P2P.getInstance().removeFile(path, isDir);
    }

    public static String staticGetMacAddress()  {
        return P2P.getInstance().getMacAddress();
    }

    public static String staticConvertPath2Uri(String path, boolean isTree) {
        return P2P.getInstance().convertPath2Uri(path, isTree);
    }

    public static String staticConvertUri2Path(String uri) {
        return P2P.getInstance().convertUri2Path(uri);
    }

    public static String staticGetAppDataDir() {
        return P2P.getInstance().getAppDataDir();
    }

    public static String staticGetAppExtDataDir() {
        return P2P.getInstance().getAppExtDataDir();
    }

    public static String staticGetAppDownloadPath() {
        return P2P.getInstance().getAppDownloadPath();
    }

    public static boolean staticGetDebugMode() {
        return P2P.getInstance().getDebugMode();
    }

    public static String staticGetMembershipType() {
        return P2P.getInstance().getMembershipType();
    }

    public static String staticGetMinosAgentLib() {
        return P2P.getInstance().getMinosAgentLib();
    }

    /**
     * Unlike testNetwork, mobile links report the subtype name from NetworkInfo rather than
     * "MOBILE". setAndroidContext stores that name as MOBILE_CONNECT_TYPE.
     */
    public String getNetworkDetail() {
        String detailType = NETWORK_NULL;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if(networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    detailType = networkInfo.getSubtypeName();
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    detailType = NETWORK_WIFI;
                    break;
                default:
                    detailType = NETWORK_NULL;
                    break;
            }
        }
        return detailType;
    }

    public static void staticReport(String arg) {
        P2P.getInstance().report(arg);
    }

    /**
     * Returns -1 before init. Errors such as a missing native binding are caught along with
     * exceptions, in which case the result stays 0.
     */
    public int report(String arg) {
        int ret = 0;
        if (!yunp2pInited) {
            return -1;
        }
        try {
            ret = nativeReport(arg);
        }catch(Exception e) {
            DebugLog.logError("", e);
        }catch(Error error){
            DebugLog.info("error:" + error.toString());
        }
        return ret;
    }

    /**
     * Stores the context on the singleton, which is this same object. It then points logging at
     * the data dir and seeds StatReporter with whatever user values are already stored. The
     * network values go straight into the map rather than through setParameter, so native code
     * only sees them when yunP2PInit replays the map.
     */
    public synchronized void setAndroidContext(Context context) {
        P2P.getInstance().context = context;
        DebugLog.setLogDir(getAppDataDir());
        StatReporter.init(this.getUserAgent(), this.getUserCookie(), this.getUserId(), this.getDeviceID(), this.getAppVersion());
        String type = testNetwork();

        // The reference comparison works because testNetwork returns the constant objects
        // themselves.
        if (type == NETWORK_MOBILE) {
            String details = getNetworkDetail();
            parameterMap.put(Key.MOBILE_CONNECT_TYPE, details);
        }
        parameterMap.put(Key.NETWORK_TYPE, type);
        parameterMap.put(Key.WIFI_FREQ, getWIFICurrentFrequency());
        parameterMap.put(Key.WIFI_SIGNAL_LEVEL, getWIFICurrentRSSI());

        appUpdateSoConfigPath = String.format("%s/%s", staticGetAppDataDir(), UPDATE_CONFIG_FILE_NAME);
    }

    /**
     * Before init the log is dropped and 0 is returned.
     */
    public synchronized int logToNative(String log) {
        if (!yunp2pInited) {
            return 0;
        }
        int ret = 0;
        try {
            ret = nativeLogToNative(log);
        }catch(Exception e) {
            DebugLog.logError("", e);
        }
        return ret;
    }

    /**
     * Returns -1 before init; afterwards it returns the native result unchanged, with no
     * reporting.
     */
    public int networkCheck(String arg) {
        if(!yunp2pInited)
            return -1;
        return nativeNetworkCheck(arg);
    }

    /**
     * Both callback paths go through the shared CallbackParser. Its listeners are installed by
     * setP2SPCallbackImpl and setP2SPNetworkCheckCbImpl.
     */
    private String callbackEncrypt(String key, String param) {
        return callbackParser.encryptCallback(key, param);
    }

    private void callbackMsg(String param) {
        callbackParser.parseMessage(param);
    }

    /**
     * Passes the enum's int code to native code. Returns -1 without reporting when the kernel is
     * not running.
     */
    public int controlTask(String fgid, Operation operation) {
        if (!yunp2pInited) {
            return -1;
        }
        return nativeControlTask(fgid, operation.value);
    }

    public int controlUniversalTask(long taskId, Operation operation) {
        if (!yunp2pInited) {
            return -1;
        }
        return nativeControlUniversalTask(taskId, operation.value);
    }

    /**
     * Failures are reported as "@#"-separated key=value records. The not-initialised case is
     * reported as well as nonzero native results.
     */
    public int controlUploadTask(long taskId, Operation operation) {
        if (!yunp2pInited) {
            StatReporter.report("method=controlUploadTask@#result=-1@#reason=p2p_not_init@#taskid=" + taskId);
            return -1;
        }

        int result = nativeControlUploadTask(taskId, operation.value);
        if (result != 0) {
            StatReporter.report("method=controlUploadTask@#result=" + result + "@#reason=unknown@#taskid=" + taskId + "@#operation=" + operation.value);
        }

        return result;
    }

    public static void staticMazuLog(int logLevel, String logTag, String logMsg, String arg) {
        P2P.getInstance().mazuLog(logLevel, logTag, logMsg, arg);
    }

    /**
     * Serialised through the instance lock. Delivery goes through the ReflectiveInvoker that
     * setLogInterface configures.
     */
    public synchronized void mazuLog(int logLevel, String logTag, String logMsg, String arg) {
        ReflectiveInvoker.getInstance().invokeUpdate(logLevel, logTag, logMsg, arg);
    }

    public static String staticMazuGetRandomLogId() {
        return P2P.getInstance().mazuGetRandomLogId();
    }

    public synchronized String mazuGetRandomLogId() {
        return ReflectiveInvoker.getInstance().invokeGetter();
    }

    public static void staticCallbackMsg(String arg) {
        P2P.getInstance().callbackMsg(arg);
    }

    public static String staticCallbackEncrypt(String key, String param) {
        return P2P.getInstance().callbackEncrypt(key, param);
    }

    public static String getClientType () {
        return CLIENT_TYPE;
    }

    /**
     * StatReporter.onTaskCreated runs only when native creation returns 0; every other result is
     * reported together with the task and returned.
     */
    public int createUploadTask(TaskCreateInfo task) {
        if (!yunp2pInited) {
            StatReporter.reportTask("method=createUploadTask@#result=-1@#reason=p2p_not_init", task);
            return -1;
        }

        int result = nativeCreateUploadTask(task);
        if (result != 0) {
            StatReporter.reportTask("method=createUploadTask@#result=" + result + "@#reason=unknown", task);
            return result;
        }

        StatReporter.onTaskCreated(task);
        return result;
    }

    /**
     * Fills or reads the caller's array through native code. A nonzero result is reported but
     * still returned.
     */
    public int getUploadTaskInfo(long[] taskArr) {
        if (!yunp2pInited) {
            StatReporter.report("method=getUploadTaskInfo@#result=-1@#reason=p2p_not_init");
            return -1;
        }

        int result = nativeGetUploadTaskInfo(taskArr);
        if (result != 0) {
            StatReporter.report("method=getUploadTaskInfo@#result=" + result + "@#reason=unknown");
        }

        return result;
    }

    /**
     * Returns -1 and reports when the kernel is not running. A nonzero native result is reported
     * with the task id.
     */
    public int insertUploadParts(long taskId, UploadPartInfo[] parts) {
        if (!yunp2pInited) {
            StatReporter.report("method=insertUploadParts@#result=-1@#reason=p2p_not_init@#taskid=" + taskId);
            return -1;
        }

        int result = nativeInsertUploadParts(taskId, parts);
        if (result != 0) {
            StatReporter.report("method=insertUploadParts@#result=" + result + "@#reason=unknown@#taskid=" + taskId);
        }

        return result;
    }

    /**
     * Follows the same flow as createUploadTask, using the universal-task native call.
     */
    public int createUniversalTask(TaskCreateInfo task) {
        if (!yunp2pInited) {
            StatReporter.reportTask("method=createUniversalTask@#result=-1@#reason=p2p_not_init", task);
            return -1;
        }

        int result = nativeCreateUniversalTask(task);

        if (result != 0) {
            StatReporter.reportTask("method=createUniversalTask@#result=" + result + "@#reason=unknown", task);
            return result;
        }

        StatReporter.onTaskCreated(task);
        return result;
    }

    /**
     * Reports both the not-initialised case and any nonzero native result, tagged with the task
     * id.
     */
    public int getUniversalTaskInfo(long taskId) {
        if (!yunp2pInited) {
            StatReporter.report("method=getUniversalTaskInfo@#result=-1@#reason=p2p_not_init@#taskid=" + taskId);
            return -1;
        }

        int result = nativeGetUniversalTaskInfo(taskId);
        if (result != 0) {
            StatReporter.report("method=getUniversalTaskInfo@#result=" + result + "@#reason=unknown@#taskid=" + taskId);
        }

        return result;
    }

    /**
     * Reports with the fgid rather than a numeric task id.
     */
    public int getTaskInfo(String fgid) {
        if (!yunp2pInited) {
            StatReporter.report("method=getTaskInfo@#result=-1@#reason=p2p_not_init@#fgid=" + fgid);
            return -1;
        }

        int result = nativeGetTaskInfo(fgid);
        if (result != 0) {
            StatReporter.report("method=getTaskInfo@#result=" + result + "@#reason=unknown@#fgid=" + fgid);
        }

        return result;
    }

    /**
     * On failure, the local and server paths are Base64-encoded as UTF-8 without line breaks
     * before reporting, so a path containing "@#" cannot split the record. For example, "/a/b"
     * becomes "L2EvYg==". The file name is reported as given.
     */
    public int createP2SPTask(String fgid, long filesize, String localFile, String serverPath, String fileName, boolean isdlink) {
        if (!yunp2pInited) {
            StatReporter.report("method=createP2SPTask@#result=-1@#reason=p2p_not_init@#fgid=" + fgid);
            return -1;
        }

        int result = nativeCreateP2SPTask(fgid, filesize, localFile, serverPath, fileName, isdlink);
        if (result != 0) {
            String localFileCopy = null;
            try {
                localFileCopy = Base64.encodeToString(localFile.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                DebugLog.logError("local path base64: ", e);
                localFileCopy = localFile;
            }

            String serverPathCopy = null;
            try {
                serverPathCopy = Base64.encodeToString(serverPath.getBytes("UTF-8"), Base64.NO_WRAP);
            }catch (UnsupportedEncodingException e) {
                DebugLog.logError("server path base64: ", e);
                serverPathCopy = serverPath;
            }

            StatReporter.report(
                    "method=createP2SPTask@#result=" +
                            result + "@#reason=unknown@#fgid=" + fgid +
                            "@#filesize=" + filesize +
                            "@#localpath=" + localFileCopy +
                            "@#serverpath=" + serverPathCopy +
                            "@#filename=" + fileName +
                            "@#isdlink=" + isdlink
            );
        }

        return result;
    }

    public static int staticUsbExist(String path) {
        return P2P.getInstance().usbExist(path);
    }
    public static int staticUsbCreateFile(String path, String filename, String fid, long filesize) {
        return P2P.getInstance().usbCreateFile(path, filename, fid, filesize);
    }
    public static int staticUsbFileExist(String path, String filename) {
        return P2P.getInstance().usbFileExist(path, filename);
    }
    public static int staticUsbRenameFile(String path, String srcName, String dstName, String fid) {
        return P2P.getInstance().usbRenameFile(path, srcName, dstName, fid);
    }
    /**
     * Logs the offset, requested size and buffer length before forwarding the call.
     */
    public static int staticUsbWriteFile(String path, String filename, long offset, long size, byte[] data) {
        DebugLog.info("write usb result off:"+offset+" len:"+size+" size: "+data.length);
        return P2P.getInstance().usbWriteFile(path, filename, offset, size, data);
    }
    public static String staticUsbReadFile(String path, String filename, long offset, long size) {
        return P2P.getInstance().usbReadFile(path, filename, offset, size);
    }
    public static int staticUsbCloseFile(String path, String filename) {
        return P2P.getInstance().usbCloseFile(path, filename);
    }

    /**
     * Returns a fixed string before init. After init it returns the native result, or null when
     * the native call throws.
     */
    public static String convertToRC4Key(long timeStamp, int rcVer, String rcKey, String fileName) {
        if (!yunp2pInited) {
            return "YGJ-P2P";
        }

        String rc4 = null;
        try {
            rc4 = nativeConvertToRC4Key(timeStamp, rcVer, rcKey, fileName);
        } catch (Exception e) {
            DebugLog.logError("", e);
        } catch (Error error){
            DebugLog.info("error:" + error.toString());
        }

        return rc4;
    }

    /**
     * Stored in the shared map under the key alone, without the task id. The init replay therefore
     * applies it as a global parameter. Before init it returns 0 after storing.
     */
    public synchronized int setUniversalTaskParameter(long taskId, Key key, String value) {
        DebugLog.info(String.format("jar setParameter:%s:%s:%s", String.valueOf(taskId), String.valueOf(key), value));
        parameterMap.put(key, value);
        if (!yunp2pInited)
            return 0;
        return nativeSetUniversalTaskParameter(taskId, key.value, value);
    }

    /**
     * Replaces the handler used by all usb helpers; null makes each of them return its failure
     * value.
     */
    public void setUsbFileCallbackImpl(UsbFileCallback implement) {
        usbFileCallbackImpl = implement;
    }

    public void setFileCallbackImpl(FileCallback implement) {
    }

    /**
     * Both setters install listeners on the shared CallbackParser rather than keeping them on this
     * instance.
     */
    public void setP2SPCallbackImpl(CallbackListener implement) {
        callbackParser.setCallbackListener(implement);
    }

    public void setP2SPNetworkCheckCbImpl(NetworkCheckCallback implement) {
        callbackParser.setNetworkCheckCallback(implement);
    }

    /**
     * Always stores the value first so the init replay will send it. An EXTRA_URL_PARAMS JSON
     * value also sets APP_VERSION from its "version_app" field; for example,
     * {"version_app":"10.1"} stores APP_VERSION "10.1". Before init it returns 0 without calling
     * native code.
     */
    public synchronized int setParameter(Key key, String value) {
        DebugLog.info(String.format("jar setParameter:%s:%s", String.valueOf(key), value));
        parameterMap.put(key, value);
        if (key == Key.EXTRA_URL_PARAMS) {
            try {
                JSONObject obj = new JSONObject(value);

                String appVersion = obj.getString("version_app");
                parameterMap.put(Key.APP_VERSION, appVersion);

                DebugLog.info("got app version: " + appVersion);
            } catch (Exception e) {
                DebugLog.logError("parse extral url params failed: ", e);
            }
        }
        if (!yunp2pInited)
            return 0;
        return nativeSetParameter(key.value, value);
    }

    /**
     * Only queries native code after init; before that it returns 0 and does not consult the map.
     */
    public synchronized int getParameter(Key key) {
        DebugLog.info(String.format("jar getParameter:%s", String.valueOf(key)));
        if (!yunp2pInited)
            return 0;
        return nativeGetParameter(key.value);
    }

    /**
     * Uploads pending crash dumps and loads the library once, then seeds StatReporter, starts
     * native code, replays every stored parameter, checks for updates on Wi-Fi and records the
     * kernel version. If the kernel is already running, it returns true without restarting it.
     */
    public synchronized boolean yunP2PInit() {
        // Stays at this default when loadKernel returns false without throwing; otherwise it holds
        // the exception text.
        String initReason = "loal_fail";
        try {
            if (!libraryLoaded) {
                uploadDmp();
                libraryLoaded = loadKernel();
            }
        } catch (Exception e) {
            DebugLog.logError("load library failed: ", e);
            libraryLoaded = false;
            initReason = e.toString();
        }

        String sdkPathCopy = null;
        try {
            // Base64-encoded so the path cannot break the report's field separators. If the UTF-8
            // encoding is unavailable, the raw path is used.
            sdkPathCopy = Base64.encodeToString(sdkPath.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            DebugLog.logError("sdk path base64: ", e);
            sdkPathCopy = sdkPath;
        }

        if(libraryLoaded == false) {
            StatReporter.report("method=yunP2PInit@#result=-1@#reason=" + initReason + "@#sdkpath=" + sdkPathCopy + "@#sdkmd5=" + sdkMd5);
            DebugLog.info(String.format("library loaded failed"));
            return false;
        }

        // Called before native init so that failure reports carry user details. It is called again
        // after success because getSdkVersion falls back to getVersion, which only returns the
        // real kernel version once the init flag is set.
        StatReporter.updateInfo(
                this.getUserAgent(),
                this.getUserCookie(),
                this.getUserId(),
                this.getDeviceID(),
                this.getSdkVersion(),
                sdkVersion,
                this.getAppVersion()
        );

        if (!yunp2pInited) {
            int ret = nativeYunP2PInit();
            if (ret == 0) {
                yunp2pInited = true;
                StatReporter.updateInfo(
                        this.getUserAgent(),
                        this.getUserCookie(),
                        this.getUserId(),
                        this.getDeviceID(),
                        this.getSdkVersion(),
                        sdkVersion,
                        this.getAppVersion()
                );
                StatReporter.report("method=yunP2PInit@#result=0@#reason=ok@#sdkpath=" + sdkPathCopy + "@#sdkmd5=" + sdkMd5);
                // Every entry is sent, including values set before init and those stored directly
                // by setAndroidContext and logOn. HashMap iteration order is unspecified, so the
                // replay order is too.
                for (Key aKey : parameterMap.keySet()) {
                    DebugLog.info(String.format("native set parameter:%s:%s", aKey.value, parameterMap.get(aKey)));
                    nativeSetParameter(aKey.value, parameterMap.get(aKey));
                }
                String network = testNetwork();
                // The online update runs only on Wi-Fi and, through checkUpdate, only while the
                // downloaded library is not selected.
                if (network.equals(NETWORK_WIFI)) {
                    soManager.checkUpdate();
                }
                // The version written here is what uploadDmp reads on the next start, since the
                // upload runs before loading.
                writeVersionFile(nativeGetVersion());
                DebugLog.info(String.format("p2psdk version:%s", nativeGetVersion()));
            }
            else {
                StatReporter.report("method=yunP2PInit@#result=" + ret + "@#reason=init_fail@#sdkpath=" + sdkPathCopy + "@#sdkmd5=" + sdkMd5);
                DebugLog.info(String.format("jar init p2p failed"));
            }
        }
        return yunp2pInited;
    }

    /**
     * The stats reporter is flushed and shut down and the log closed even when the kernel never
     * started; in that case -1 is returned.
     */
    public synchronized int yunP2PUninit() {
        int ret = -1;
        if (yunp2pInited) {
            ret = nativeYunP2PUninit();
            yunp2pInited = false;
        }

        StatReporter.flush();
        StatReporter.shutdown();
        DebugLog.getInstance().close();
        return ret;
    }

    /**
     * Sends only values that changed, through setParameter, so they are both stored and forwarded
     * once the kernel is running. NETWORK_TYPE must already be in the map, as setAndroidContext
     * leaves it.
     */
    public void onAdapterChangedMobile(String type) {
        if(!parameterMap.get(Key.NETWORK_TYPE).equals(NETWORK_MOBILE)) {
            DebugLog.info(String.format("AdapterChangedDetected:%s", NETWORK_MOBILE));
            setParameter(Key.NETWORK_TYPE, NETWORK_MOBILE);
        }
        if(!type.equals(parameterMap.get(Key.MOBILE_CONNECT_TYPE))) {
            DebugLog.info(String.format("MobileTypeChangedDetected:%s", type));
            setParameter(Key.MOBILE_CONNECT_TYPE, type);
        }
    }

    /**
     * Follows the same change-only updates for the Wi-Fi type, frequency and signal level. The new
     * values are compared against the map before each setParameter call.
     */
    public void onAdapterChangedWifi(String newFrequency, String newSignalLevel) {
        if(!parameterMap.get(Key.NETWORK_TYPE).equals(NETWORK_WIFI)) {
            DebugLog.info(String.format("AdapterChangedDetected:%s", NETWORK_WIFI));
            setParameter(Key.NETWORK_TYPE, NETWORK_WIFI);
        }
        if(!newFrequency.equals(parameterMap.get(Key.WIFI_FREQ))) {
            setParameter(Key.WIFI_FREQ, newFrequency);
            DebugLog.info(String.format("newFrequency:%s", newFrequency));
        }

        if(!newSignalLevel.equals(parameterMap.get(Key.WIFI_SIGNAL_LEVEL))) {
            setParameter(Key.WIFI_SIGNAL_LEVEL, newSignalLevel);
            DebugLog.info(String.format("newSignalLevel:%s", newSignalLevel));
        }
    }

    /**
     * Only the network type changes here; the stored mobile subtype and Wi-Fi values are left as
     * they are.
     */
    public void onAdapterChangedNull() {
        if(!parameterMap.get(Key.NETWORK_TYPE).equals(NETWORK_NULL)) {
            DebugLog.info(String.format("AdapterChangedDetected:%s", NETWORK_NULL));
            setParameter(Key.NETWORK_TYPE, NETWORK_NULL);
        }
    }

    /**
     * Any active network other than mobile or Wi-Fi, and no network at all, both count as NULL.
     */
    public String testNetwork() {
        String type = NETWORK_NULL;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if(networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    type = NETWORK_MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    type = NETWORK_WIFI;
                    break;
                default:
                    type = NETWORK_NULL;
            }
        }
        return type;
    }

    /**
     * Before init, the fixed suffix is returned instead of asking the kernel.
     */
    public String getTempFileAppendix() {
        if (!yunp2pInited) {
            return ".baiduyun.p.downloading";
        }
        return nativeGetTempFileAppendix();
    }

    /**
     * Returns -1 before init; afterwards it returns the static native result.
     */
    public int getPlayM3u8Path(String in, String out) {
        if (!yunp2pInited) {
            return -1;
        }

        return nativeGetPlayM3u8Path(in, out);
    }

    public String getVersion() {
        if(yunp2pInited == false)
            return "0.0.0.0";
        return nativeGetVersion();
    }

    /**
     * Builds the agent library file name by joining fixed parts.
     */
    public String getMinosAgentLib() {
        return "libjni_minosagent" + "1_0_2_0" + ".so";
    }

    /**
     * Returns the stored MEMBERSHIP_TYPE, or "normal" when none is set.
     */
    public String getMembershipType() {
        if(parameterMap.containsKey(Key.MEMBERSHIP_TYPE))
            return parameterMap.get(Key.MEMBERSHIP_TYPE);
        else
            return "normal";
    }

    /**
     * Written to the config at once if SoManager exists; otherwise queued for loadKernel to apply.
     */
    public synchronized void setUseAppDownloadedSo(boolean set) {
        DebugLog.info("setUseAppDownloadedSo|set=" + set);

        if(soManager != null) {
            soManager.saveUseAppDownloadedSo(set);
        }else{
            appUpdateSoPendingEnableSet = true;
            appUpdateSoPendingEnableValue = set;
        }
    }

    /**
     * These are queued flag values, applied and kept by loadKernel and cleared by
     * clearAppDownloadedSoPath.
     */
    private boolean appUpdateSoPendingEnableSet = false;
    private boolean appUpdateSoPendingEnableValue = false;

    /**
     * Drops all queued values, clears SoManager's memory, and deletes the config file. The next
     * SoManager construction then finds no file and writes defaults.
     */
    public synchronized void clearAppDownloadedSoPath() {
        DebugLog.info("clearAppDownloadedSoPath");

        appUpdateSoPendingPathSet = false;
        appUpdateSoPendingPathValue = null;
        appUpdateSoPendingMd5Value = null;
        appUpdateSoPendingEnableSet = false;
        appUpdateSoPendingEnableValue = false;

        if (soManager != null) {
            soManager.reset();
        }
        File updateConfigFile = new File(this.appUpdateSoConfigPath);
        boolean result = updateConfigFile.delete();
        DebugLog.info("delete file: " + this.appUpdateSoConfigPath + ", return: " + result);
    }

    /**
     * Written to the config, with cleanup of old files, at once if SoManager exists; otherwise
     * queued for loadKernel.
     */
    public synchronized void setAppDownloadedSoPath(String path, String md5) {
        DebugLog.info("setAppDownloadedSoPath|path=" + path + ";md5=" + md5);

        if(soManager != null) {
            soManager.saveAppDownloadedSoPath(path, md5);
        }else{
            appUpdateSoPendingPathSet = true;
            appUpdateSoPendingPathValue = path;
            appUpdateSoPendingMd5Value = md5;
        }
    }

    /**
     * The path and md5 are queued together and applied as a pair by loadKernel.
     */
    private boolean appUpdateSoPendingPathSet = false;
    private String appUpdateSoPendingPathValue = null;
    private String appUpdateSoPendingMd5Value = null;

    /**
     * Filled by loadSoLibrary and sent in every yunP2PInit report; sdkVersion also goes to
     * StatReporter.
     */
    private String sdkPath = "";
    private String sdkMd5 = "";
    private String sdkVersion = "";

    /**
     * Queued settings are written after the constructor has already read the config. They are
     * saved to disk but do not affect the library chosen in this call; they take effect when a
     * SoManager is next built from the file. Applying a queued path also prunes old files, and
     * since nothing is loaded yet, only the new file is kept.
     */
    private boolean loadKernel() {

        if(soManager == null) {
            soManager = new SoManager(appUpdateSoConfigPath);

            if(appUpdateSoPendingEnableSet) {
                soManager.saveUseAppDownloadedSo(appUpdateSoPendingEnableValue);
            }

            if(appUpdateSoPendingPathSet) {
                soManager.saveAppDownloadedSoPath(appUpdateSoPendingPathValue, appUpdateSoPendingMd5Value);
            }
        }

        return soManager.loadSoLibrary();
    }

    /**
     * The URL comes from the kernel through P2pKernel.updateUrl.
     */
    public String getUpdateUrl(String url) {
        return nativeGetUpdateUrl();
    }

    /**
     * Returns null on any failure, and callers treat null as an empty object. A missing file is
     * created empty and null is returned; the next read of that empty file fails to parse and also
     * gives null. With needCipher, the bytes are decrypted before parsing. Bytes are turned into
     * text with the platform default charset.
     */
    public JSONObject readJsonObjectFromFile(String path, boolean needCipher) {
        JSONObject object = null;

        File file = new File(path);
        try {
            if(!file.exists()) {
                file.createNewFile();
                DebugLog.info("json file not exist:" + path);
                return null;
            }
        } catch (Exception e) {
            DebugLog.logError("", e);
            return null;
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            FileInputStream fs = new FileInputStream(path);
            int bytesRead;
            byte[] buffer = new byte[1024];
            // Reads until read returns 0 or -1, collecting the whole file in memory.
            while ((bytesRead = fs.read(buffer)) > 0) {
                baos.write(buffer, 0, bytesRead);
            }
            fs.close();
            baos.close();
            baos.toByteArray();
            String json = null;
            if (needCipher) {
                byte[] jsonBytes = baos.toByteArray();
                jsonBytes = ConfigCipher.decrypt(jsonBytes);
                json = new String(jsonBytes);
            } else {
                json = baos.toString();
            }
            object = new JSONObject(json);

        } catch (Exception e) {
            DebugLog.logError("", e);
        }
        return object;
    }

    /**
     * Overwrites the whole file. Plain mode uses FileWriter with the default charset; encrypted
     * mode encrypts the JSON bytes and writes them raw. Any failure is only logged.
     */
    public void writeJsonObjectToFile(String path, JSONObject object, boolean needEncrypt) {
        File file = new File(path);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            if(!needEncrypt) {
                FileWriter writer = new FileWriter(file);
                try {
                    writer.write(object.toString());
                    writer.flush();
                } finally {
                    writer.close();
                }
            } else{
                String jsonString = object.toString();
                byte[] objectBytes = jsonString.getBytes();
                objectBytes = ConfigCipher.encrypt(objectBytes);
                DebugLog.info("jsonString:" + jsonString);
                FileOutputStream fs = new FileOutputStream(file);
                try {
                    fs.write(objectBytes);
                    fs.flush();
                } finally {
                    fs.close();
                }
            }
        } catch (Exception e) {
            DebugLog.logError("", e);
        }
    }

    public String readVersionFile() {
        String version = "0.0.0.0";
        String dirPath = getAppDataDir();
        String filePath = String.format("%s/%s", dirPath, VERSION_FILE_NAME);

        try {
            JSONObject object = readJsonObjectFromFile(filePath, false);
            if(object == null) {
                version = "0.0.0.1";
            } else {
                version = object.getString("version");
            }
        }
        catch(Exception e) {
            DebugLog.logError("", e);
        }
        return version;
    }

    /**
     * Passes the current kernel version, the kernel-supplied URL and the data dir as the library
     * dir. It always returns 0, whatever the updater does.
     */
    public int update() {
        KernelUpdater.startUpdate(getVersion(), getUpdateUrl(ONLINE_UPDATE_URL), getAppDataDir(), getLibDir());
        return 0;
    }

    /**
     * A log file is attached only in debug mode with DEBUG_LOG_PATH set. The data dir is passed
     * with a trailing slash. The version comes from the previous run's clientInfo.txt, because
     * yunP2PInit rewrites it only after this upload.
     */
    public int uploadDmp() {
        String logFilePath = null;

        if(DebugLog.getInstance().isDebugMode()
                && parameterMap.containsKey(Key.DEBUG_LOG_PATH)) {
            logFilePath = parameterMap.get(Key.DEBUG_LOG_PATH);
        }

        DebugLog.info(String.format("read clientInfo.txt:%s", readVersionFile()));
        CrashDumpUploader.upload(ONLINE_UPLOAD_DMP_URL, getDeviceID(), getAppDataDir() + "/", logFilePath, readVersionFile());
        return 0;
    }

    /**
     * The flag goes into the map directly rather than through setParameter, so native code only
     * receives it through the replay in yunP2PInit.
     */
    public synchronized void logOn() {
        parameterMap.put(Key.DEBUG_MODE, "true");
        DebugLog.getInstance().setDebugMode(true);
    }

    /**
     * As with logOn, only the map and the Java logger change right away.
     */
    public synchronized void logOff() {
        parameterMap.put(Key.DEBUG_MODE, "false");
        DebugLog.getInstance().setDebugMode(false);
    }

    /**
     * Configures the class, getter and logger method names on ReflectiveInvoker first, then sends
     * MAZU_ENABLE through setParameter so the kernel learns the state now or at the init replay.
     */
    public synchronized void setLogInterface(boolean enable, String className, String getterName, String loggerName) {
        ReflectiveInvoker invoker = ReflectiveInvoker.getInstance();

        String value = "false";

        if(enable){
            value = "true";
        }
        invoker.setClassName(className);
        invoker.setGetterName(getterName);
        invoker.setUpdateMethodName(loggerName);
        setParameter(Key.MAZU_ENABLE, value);

    }

    /**
     * Like the other getters below, it returns the stored value or a fixed placeholder. It feeds
     * StatReporter.
     */
    public String getUserAgent() {
        if(parameterMap.containsKey(Key.USER_AGENT))
            return parameterMap.get(Key.USER_AGENT);
        else
            return "NULL_USER_AGENT";
    }

    /**
     * Usually filled as a side effect of an EXTRA_URL_PARAMS setParameter call.
     */
    public String getAppVersion() {
        if(parameterMap.containsKey(Key.APP_VERSION))
            return parameterMap.get(Key.APP_VERSION);
        else
            return "0.0.0.0";
    }

    public String getJarVersion() {
        return JAR_VERSION;
    }

    public String getSdkVersion() {
        if(parameterMap.containsKey(Key.SDK_VERSION))
            return parameterMap.get(Key.SDK_VERSION);
        return this.getVersion();
    }

    public String getUserCookie() {
        if(parameterMap.containsKey(Key.USER_COOKIE))
            return parameterMap.get(Key.USER_COOKIE);
        else
            return "NULL_USER_COOKIE";
    }

    public String getAppInfo() {
        if(parameterMap.containsKey(Key.APP_INFO))
            return parameterMap.get(Key.APP_INFO);
        else
            return "NULL_APP_INFO";
    }

    /**
     * Returns the stored port as text, or "0" when none is set.
     */
    public String getHttpServerPort() {
        if(parameterMap.containsKey(Key.HTTP_SERVER_PORT)) {
            return parameterMap.get(Key.HTTP_SERVER_PORT);
        }
        else
            return "0";
    }
}
