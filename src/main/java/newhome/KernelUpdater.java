/*
 * Runs a background module update on its own thread. The worker first deletes leftover backups and
 * reads the saved module info JSON. It then fetches fresh update info from the server into that
 * same file, adds the running kernel's entry to the saved info, and reloads the file as the
 * candidate list. For each candidate, isUpdateNeeded weighs the saved entry against the fetched
 * one by jar compatibility, optional only_from and not_from version lists, and the four-part
 * version number. A chosen module is backed up as .p2p.old, downloaded as gzip, MD5-checked and
 * unpacked, with the backup restored when a step fails; outcomes go to P2P.staticReport as
 * numbered result codes.
 */
package newhome;

import com.baidu.library.P2P;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KernelUpdater implements Runnable {

    /**
     * Read once from P2P when the class loads and sent in every update request header.
     */
    public static final String clientType;

    /**
     * Jar compatibility version stored for the kernel entry; isUpdateNeeded compares only its
     * first three parts with the fetched jar value.
     */
    private static final String jarVersion = "2.2.61.23";

    /**
     * Fetched entries keyed by module key, each a map of string fields such as name, version, url,
     * md5, jar and the optional version lists; replaced in run by the reloaded info file.
     */
    public Map moduleInfo = new HashMap();

    /**
     * Entries saved by an earlier run, read before the request overwrites the file; null when the
     * file can't be read or parsed, in which case recordKernelInfo creates a fresh map.
     */
    public Map currentInfo = new HashMap();

    /**
     * Running kernel version, used instead of a saved version for the libjni-kernel.so entry.
     */
    public String currentVersion;

    public String updateUrl;

    /**
     * Holds both the saved info and, after requestUpdateInfo, the raw server response.
     */
    public String infoFilePath;

    public String downloadDir;

    public static final Lock updateLock;

    static {

        clientType = P2P.getClientType();

        updateLock = new ReentrantLock();

    }

    /**
     * Only stores settings; nothing is read or fetched until run is called, normally through
     * startUpdate.
     */
    public KernelUpdater(String currentVersion, String updateUrl, String infoFileDir, String downloadDir) {

        this.currentVersion = currentVersion;

        this.updateUrl = updateUrl;

        // The file name is fixed; only its directory is configurable.
        this.infoFilePath = String.format("%s/kernelupdate.json", infoFileDir);

        this.downloadDir = downloadDir;

        DebugLog.e("update:currentVersion:"+this.currentVersion + ";jarVersion:"+this.jarVersion +";");
    }

    /**
     * Returns 0 at once, before any work; the outcome is seen only through reportResult and the
     * log.
     */
    public static int startUpdate(String currentVersion, String updateUrl, String infoFileDir, String downloadDir) {

        KernelUpdater kernelUpdater = new KernelUpdater(currentVersion, updateUrl, infoFileDir, downloadDir);

        Thread updaterThread = new Thread(kernelUpdater);

        updaterThread.start();

        return 0;
    }

    public static int compareVersions(String version1, String version2) {

        return KernelUpdater.compareVersionParts(version1, version2, 4);
    }

    /**
     * Returns -1 or 1 at the first differing segment, or 0 when the first parts segments match.
     * Both strings need at least parts dot-separated decimal segments, otherwise an index or
     * NumberFormatException reaches the caller.
     */
    public static int compareVersionParts(String version1, String version2, int parts) {

        String[] versionSegs1 = null;
        String[] versionSegs2 = null;

        versionSegs1 = version1.split("\\.");
        versionSegs2 = version2.split("\\.");

        for (int i = 0; i < parts; i++) {

            // Segments are compared as integers, so 1.10 ranks above 1.9, unlike a string
            // comparison.
            int versionSeg1 = Integer.valueOf(versionSegs1[i]);
            int versionSeg2 = Integer.valueOf(versionSegs2[i]);

            if (versionSeg1 < versionSeg2) {

                return -1;

            } else if (versionSeg1 > versionSeg2) {

                return 1;

            } else {

                continue;
            }
        }

        return 0;
    }

    public final String computeMd5(String path) {

        return Md5Util.fileMd5(path);
    }

    /**
     * Returns false both when the path doesn't exist and when deletion fails; the thrown
     * exceptions only route those cases to the catch.
     */
    public final boolean deleteFile(String path) {

        boolean ret = true;

        File delFile = new File(path);

        try {

            if (!delFile.exists()) {

                throw new Exception();
            }

            if (!delFile.delete()) {

                throw new Exception();
            }

        } catch (Exception e) {

            ret = false;
        }

        return ret;
    }

    /**
     * Removes every *.p2p.old file in downloadDir; delete results are ignored, and a missing
     * directory makes listFiles return null, which ends the method.
     */
    public final void deleteOldBackups() {

        FilenameFilter filter = new FilenameFilter() {

            @Override
            public boolean accept(File directory, String fileName) {

                return fileName.endsWith(".p2p.old");
            }
        };

        File[] oldBackup = new File(this.downloadDir).listFiles(filter);

        if (oldBackup == null) {

            return;
        }

        for (File oldBackupFile : oldBackup) {

            oldBackupFile.delete();
        }
    }

    /**
     * Retries up to three times on exceptions, one second apart; a non-2xx status returns false at
     * once without a retry. True means the whole body was copied to savePath.
     */
    public final boolean downloadFile(String fileUrl, String savePath) {

        int tryCount = 0;

        while (tryCount < 3) {

            try {

                URL url = new URL(fileUrl);

                URLConnection urlConn = url.openConnection();

                urlConn.setRequestProperty("Accept", "*/*");

                urlConn.setConnectTimeout(3000);
                urlConn.setReadTimeout(3000);

                // Dividing by 100 gives the status class, so any 200–299 passes; the cast needs an
                // http or https URL.
                int responseType = ((HttpURLConnection) urlConn).getResponseCode() / 100;

                if (responseType != 2) {

                    return false;
                }

                InputStream inStream = urlConn.getInputStream();

                byte[] buffer = new byte[0x1000];

                OutputStream saveStream = null;

                try {

                    saveStream = new FileOutputStream(savePath);

                    while (true) {

                        int readCount = inStream.read(buffer);

                        if (readCount == -1) {

                            break;
                        }

                        saveStream.write(buffer, 0, readCount);
                    }

                } finally {

                    StreamUtils.closeQuietly(inStream);

                    ((HttpURLConnection) urlConn).disconnect();

                    if (saveStream != null) {

                        saveStream.close();
                    }
                }

                // Leaves the loop with tryCount below 3, which the final check reads as success.
                break;

            } catch (Exception e) {

                try {

                    Thread.sleep(1000);

                } catch (InterruptedException e1) {
                    DebugLog.d(e1);
                }

                tryCount++;
            }

        }

        if (tryCount >= 3) {

            return false;

        } else {

            return true;
        }
    }

    /**
     * Writes the raw response body to infoFilePath, overwriting the saved info that run has
     * already loaded into currentInfo.
     */
    public final boolean requestUpdateInfo() {

        StringBuilder reqStr = new StringBuilder(0x100);

        reqStr.append("ver=").append("0.0.0.0;");
        reqStr.append("clienttype=").append(this.clientType).append(";");
        reqStr.append("channel=").append("default;");
        reqStr.append("udxml_md5=").append("0").append(";");
        reqStr.append("update_type=");
        reqStr.append("auto");

        int i = 0;
        // Up to three tries; an exception is logged and retried immediately, a non-2xx status
        // returns false at once. i stays below 3 only when the loop ends by break after a full
        // copy.
        for (; i < 3; i++) {

            try {

                URL url = new URL(this.updateUrl);

                URLConnection urlConn = url.openConnection();

                urlConn.setDoOutput(true);

                urlConn.setRequestProperty("Accept", "*/*");

                urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                urlConn.setRequestProperty("Pragma", reqStr.toString());

                urlConn.setConnectTimeout(3000);
                urlConn.setReadTimeout(3000);

                int responseType = ((HttpURLConnection) urlConn).getResponseCode() / 100;

                if (responseType != 2) {

                    ((HttpURLConnection) urlConn).disconnect();

                    return false;
                }

                int responseCode = ((HttpURLConnection) urlConn).getResponseCode();

                InputStream inStream = urlConn.getInputStream();

                byte[] buffer = new byte[0x1000];

                OutputStream saveStream = null;

                try {

                    saveStream = new FileOutputStream(this.infoFilePath);

                    while (true) {

                        int readCount = inStream.read(buffer);

                        if (readCount == -1) {

                            break;
                        }

                        saveStream.write(buffer, 0, readCount);
                    }

                } finally {

                    StreamUtils.closeQuietly(inStream);

                    ((HttpURLConnection) urlConn).disconnect();

                    if (saveStream != null) {

                        saveStream.close();
                    }
                }

                break;

            } catch (Exception e) {

                DebugLog.d(e);
            }

        }

        if (i >= 3) {

            return false;

        } else {

            return true;
        }

    }

    /**
     * Step order is path check, rename the current file to .p2p.old, download to .gz, verify the
     * MD5, gunzip; a failure after the rename moves the backup back. Reports code 2 when the
     * download fails and 4 on an MD5 mismatch.
     */
    public final boolean updateModule(String url, String moduleName, String md5) {

        String filePath = this.downloadDir + "/" + moduleName;
        String backUpPath = filePath + ".p2p.old";
        String updatePackage = filePath + ".gz";

        // Rejects a name from the server that resolves outside downloadDir, e.g. one containing
        // ../.
        if (!isInsideDir(new File(this.downloadDir + "/"), new File(filePath))) {

            DebugLog.e("module path outside download dir: " + moduleName);

            return false;
        }

        // renameFile returns true when no current file exists, so a new module goes ahead without
        // a backup.
        if (!renameFile(filePath, backUpPath)) {

            return false;
        }

        if (!downloadFile(url, updatePackage)) {

            reportResult(2, url);

            if (!renameFile(backUpPath, filePath)) {

                DebugLog.e("restore back up failed");
            }

            return false;
        }

        if (!checkMd5(updatePackage, md5)) {

            reportResult(4, url);

            // The backup is moved back only after the bad package is deleted.
            if (deleteFile(updatePackage)) {

                if (!renameFile(backUpPath, filePath)) {

                    DebugLog.e("restore back up failed");
                }

            }

            return false;
        }

        // The partial output is deleted first so the backup can be renamed onto that path.
        if (!gunzipFile(updatePackage, filePath)) {

            deleteFile(filePath);

            if (!renameFile(backUpPath, filePath)) {

                DebugLog.e("restore back up failed");
            }

            deleteFile(updatePackage);

            return false;
        }

        // Backup and package are removed only after a successful unpack.
        deleteFile(backUpPath);
        deleteFile(updatePackage);

        return true;
    }

    /**
     * Canonical paths resolve .. and symbolic links; the appended separator keeps /a/dir2 from
     * counting as inside /a/dir. Any IOException counts as outside.
     */
    private boolean isInsideDir(File baseDir, File target) {

        try {

            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();

            if (!basePath.endsWith(File.separator)) {

                basePath = basePath + File.separator;
            }

            return targetPath.startsWith(basePath);

        } catch (IOException e) {

            return false;
        }
    }

    /**
     * Throws JSONException when str isn't a JSON array; each element is taken as a string.
     */
    public final Vector parseStringList(String str) throws JSONException {

        JSONArray jsonStrArr = new JSONArray(str);

        Vector strList = new Vector();

        for (int i = 0; i < jsonStrArr.length(); i++) {

            strList.add(jsonStrArr.getString(i));
        }

        return strList;
    }

    /**
     * Compares hex digests case-insensitively, so an upper-case expected value matches a
     * lower-case computed one.
     */
    public final boolean checkMd5(String filePath, String expectedMd5) {

        String md5 = computeMd5(filePath);

        if (md5.toUpperCase().equals(expectedMd5.toUpperCase())) {

            return true;

        } else {

            return false;
        }

    }

    /**
     * Missing saved info, a missing saved entry or a changed name means update. Otherwise the jar
     * versions must match in three parts; only_from, when present and parseable, decides alone;
     * not_from can only veto; finally the fetched version must be newer. Any exception returns
     * false.
     */
    public final boolean isUpdateNeeded(String moduleName, Map updateModuleInfo) {

        try {

            String updateModuleName = (String) updateModuleInfo.get("name");
            String updateModuleVersion = (String) updateModuleInfo.get("version");

            DebugLog.e("updateInfo:" + updateModuleInfo.toString());
            DebugLog.e("currentInfo:" + currentInfo.toString());
            DebugLog.e("moduleName:" + moduleName);

            if (this.currentInfo == null) {

                return true;
            }

            if (!this.currentInfo.containsKey(moduleName)) {

                return true;
            }

            if (!(((Map) this.currentInfo.get(moduleName)).containsKey("name") && ((String) ((Map) this.currentInfo.get(moduleName)).get("name")).equals(updateModuleName))) {

                // 模块名称改变，改为当前模块，下次更新生效
                return true;
            }

            String curVersion;
            String curIdtReq;

            // For the kernel entry the version comes from the running kernel and jar from
            // jarVersion, not from the saved fields.
            if ("libjni-kernel.so".equals(((Map) this.currentInfo.get(moduleName)).get("name"))) {

                curVersion = this.currentVersion;
                curIdtReq = this.jarVersion;

            } else {

                curVersion = (String) ((Map) this.currentInfo.get(moduleName)).get("version");
                curIdtReq = (String) ((Map) this.currentInfo.get(moduleName)).get("jar");

            }

            // 判断jar兼容是否变化，如果变化，不更新

            String updIdtReq = "0.0.0.0";

            // A fetched entry without jar is compared as 0.0.0.0.
            if (updateModuleInfo.containsKey("jar")) {

                updIdtReq = (String) updateModuleInfo.get("jar");
            }

            if (compareVersionParts(curIdtReq, updIdtReq, 3) != 0) {

                return false;
            }

            // In range updates and out of range doesn't, whatever the version numbers; a parse
            // error falls through to the later checks.
            if (updateModuleInfo.containsKey("only_from")) {

                try {

                    if (isVersionInRange(curVersion, (String) updateModuleInfo.get("only_from"))) {

                        return true;

                    } else {

                        return false;
                    }

                } catch (JSONException e) {
                    DebugLog.d(e);
                }

            }

            // Being outside every not_from entry goes on to the version check.
            if (updateModuleInfo.containsKey("not_from")) {

                try {

                    if (isVersionInRange(curVersion, (String) updateModuleInfo.get("not_from"))) {

                        return false;
                    }

                } catch (JSONException e) {
                    DebugLog.d(e);
                }

            }

            // 最后判断版本号

            if (compareVersions(curVersion, updateModuleVersion) < 0) {

                return true;

            } else {

                return false;
            }

        } catch (Exception e) {

            DebugLog.d(e);
        }

        return false;
    }

    /**
     * createNewFile makes an empty file when none exists, which then fails to parse and returns
     * null. Each inner object is flattened to a Map of strings; a read error also deletes the
     * file.
     */
    public final Map loadModuleInfo() {

        File infoFile = new File(infoFilePath);

        boolean fileExist = true;

        try {

            infoFile.createNewFile();

            if (!infoFile.exists()) {

                fileExist = false;
            }

        } catch (Exception e1) {

            fileExist = false;
        }

        if (!fileExist) {

            return null;
        }

        String readStr = "";

        try {

            BufferedReader infoReader = new BufferedReader(new FileReader(infoFile));

            String line;

            while ((line = infoReader.readLine()) != null) {

                readStr += line;
            }

            infoReader.close();

        } catch (Exception e) {

            infoFile.delete();

            return null;
        }

        try {

            Map moduleInfo = new HashMap();

            JSONObject obj = new JSONObject(readStr);

            Iterator<String> it = obj.keys();

            while (it.hasNext()) {

                String keyStr = it.next();

                JSONObject valObj = obj.getJSONObject(keyStr);

                Map valMap = new HashMap();

                Iterator<String> itt = valObj.keys();

                while (itt.hasNext()) {

                    String kk = itt.next();

                    // Values are stored as strings because later code casts them to String.
                    valMap.put(kk, valObj.getString(kk));
                }

                moduleInfo.put(keyStr, valMap);
            }

            return moduleInfo;

        } catch (Exception e) {

        }

        return null;
    }

    /**
     * The entry exists only in memory under android-p2p and is not written back to the info file.
     */
    public final void recordKernelInfo() {

        if (this.currentInfo == null) {

            this.currentInfo = new HashMap();
        }

        Map kernelInfo = new HashMap();

        kernelInfo.put("name", "libjni-kernel.so");
        kernelInfo.put("version", this.currentVersion);
        kernelInfo.put("jar", this.jarVersion);

        if(this.currentInfo.containsKey( "android-p2p")){
            this.currentInfo.remove("android-p2p");
        }
        this.currentInfo.put("android-p2p", kernelInfo);
    }

    /**
     * Returns true when oldPath doesn't exist, so callers treat nothing to move as success; false
     * when renameTo fails or throws.
     */
    public final boolean renameFile(String oldPath, String newPath) {

        File fileToRename = new File(oldPath);

        try {

            if (fileToRename.exists()) {

                if (!fileToRename.renameTo(new File(newPath))) {

                    DebugLog.e(String.format("rename %s to %s failed", oldPath, newPath));

                    return false;
                }

            }

            return true;

        } catch (Exception e) {

            return false;
        }

    }

    /**
     * Sends one @#-separated record; codes used here: 1 info request failed, 2 download failed, 3
     * no update needed, 4 MD5 mismatch, 5 no module info.
     */
    public final void reportResult(int resultCode, String failedUrl) {

        StringBuilder resultRpt = new StringBuilder();

        resultRpt.append("op=").append("p2p").append("@#");
        resultRpt.append("type=").append("update_so").append("@#");
        resultRpt.append("result=").append(resultCode).append("@#");
        resultRpt.append("failed_url=").append(failedUrl);

        P2P.staticReport(resultRpt.toString());
    }

    /**
     * Any IOException, including a corrupt gzip, returns false; finally closes all three streams
     * again.
     */
    public final boolean gunzipFile(String gzPath, String newPath) {

        InputStream fileInStream = null;
        InputStream gzInStream = null;
        OutputStream outStream = null;

        byte[] buf = new byte[0x1000];

        try {

            fileInStream = new FileInputStream(gzPath);
            gzInStream = new GZIPInputStream(fileInStream);
            outStream = new FileOutputStream(newPath);

            while (true) {

                int readLen = gzInStream.read(buf);

                // read returns -1 at end of stream; 0 also ends the loop.
                if (readLen <= 0) {

                    break;
                }

                outStream.write(buf, 0, readLen);
            }

            gzInStream.close();
            outStream.close();

        } catch (IOException e) {

            return false;

        } finally {

            StreamUtils.closeQuietly(gzInStream);
            StreamUtils.closeQuietly(fileInStream);
            StreamUtils.closeQuietly(outStream);
        }

        return true;
    }

    /**
     * Each entry is handled independently: an exception in one is logged and the loop continues.
     * updateModule's result is ignored and the method always returns true.
     */
    public final boolean processUpdates() {

        // The key selects the saved entry, while the fetched name gives the file name in
        // downloadDir.
        for (Map.Entry entry : (Set<Map.Entry>) this.moduleInfo.entrySet()) {

            try {

                String key = (String) entry.getKey();

                Map val = (Map) entry.getValue();

                if (isUpdateNeeded(key, val)) {

                    String moduleName = (String) val.get("name");

                    String url = (String) val.get("url");

                    String md5 = (String) val.get("md5");

                    updateModule(url, moduleName, md5);

                } else {

                    // 不需要升级
                    reportResult(3, "");
                }

            } catch (Exception e) {

                DebugLog.d(e);
            }

        }

        return true;
    }

    /**
     * currentInfo must be read before requestUpdateInfo overwrites the info file, and
     * recordKernelInfo runs afterwards so the kernel entry exists even when the saved file was
     * missing. synchronized only serializes calls on one instance; startUpdate makes a new
     * instance each time.
     */
    @Override
    public synchronized void run() {

        deleteOldBackups();

        this.currentInfo = loadModuleInfo();

        if (!requestUpdateInfo()) {

            reportResult(1, this.updateUrl);

            return;
        }

        recordKernelInfo();

        // The file now holds the server response, reloaded as the candidate list.
        this.moduleInfo = loadModuleInfo();

        if (this.moduleInfo == null || this.moduleInfo.size() == 0) {

            reportResult(5, this.updateUrl);

            return;
        }

        processUpdates();

        return;
    }

    // ra: JSON array of single versions or "start-end" version ranges
    public final boolean isVersionInRange(String currentVersion, String ra) throws JSONException {

        Vector ranges = parseStringList(ra);

        for (int i = 0; i < ranges.size(); i++) {

            String range = (String) ranges.elementAt(i);

            if (range.contains("-")) {

                // Only the first two pieces of the split are used.
                String startVersion = range.split("-")[0];
                String endVersion = range.split("-")[1];

                if (compareVersions(startVersion, currentVersion) <= 0 && compareVersions(currentVersion, endVersion) <= 0) {

                    return true;
                }

            } else {

                if (compareVersions(range, currentVersion) == 0) {

                    return true;
                }
            }

        }

        return false;
    }

}
