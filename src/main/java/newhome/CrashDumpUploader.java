/*
 * Finds .dmp crash dumps in one directory, renames them with a DUMP prefix carrying kernel
 * version, time and user id, then deletes or uploads them on a background thread. run() calls
 * scanAndRenameDumps(), which refills the shared pendingDeletes and pendingUploads name lists,
 * deletes each listed name, then passes each upload name to uploadDump(). That method writes a
 * JSON client-info file, zips it with the dump, fetches a server timestamp, signs the zip with MD5
 * and posts it as multipart form data. A dump file is removed locally only after its upload gets a
 * 2xx reply.
 */
package newhome;

import com.baidu.library.P2P;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashDumpUploader implements Runnable {
    public String baseUrl;
    /**
     * dumpDir holds the dumps and also the short-lived .clientInfo and .zip files made during an
     * upload; outputDir only receives the debug copies made by copyToOutputDir().
     */
    public String dumpDir;
    public String outputDir;
    public String deviceId;
    public String kernelVersion;
    /**
     * Both lists hold bare file names relative to dumpDir, not paths; scanAndRenameDumps() clears
     * and refills them, and run() joins each name to dumpDir before deleting or uploading it. They
     * are raw lists that run() casts to List<String>.
     */
    public List pendingDeletes = new LinkedList();
    public List pendingUploads = new LinkedList();

    /**
     * localId is stored as deviceId, which is sent as device_id in the upload query and is also
     * part of the string signed in buildSign().
     */
    public CrashDumpUploader(String baseUrl, String localId, String dumpDir, String outputDir, String kernelVersion) {
        this.baseUrl = baseUrl;
        this.deviceId = localId;
        this.dumpDir = dumpDir;
        this.outputDir = outputDir;
        this.kernelVersion = kernelVersion;
    }

    /**
     * Returns 0 at once, before any scan or network work starts, so the caller learns nothing
     * about the outcome from the result. Each call builds a new instance, so the pending lists are
     * not shared between calls.
     */
    public static int upload(String baseUrl, String localId, String dumpDir, String outputDir, String kernelVersion) {
        new Thread(new CrashDumpUploader(baseUrl, localId, dumpDir, outputDir, kernelVersion)).start();
        return 0;
    }

    // MD5 over the first 512 bytes of the file only
    public String fileMd5(String path) {
        try {
            InputStream fis = new FileInputStream(new File(path));
            byte[] buffer = new byte[512];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A single read() may return fewer than 512 bytes even for a larger file, and only
            // what it returns is hashed; for an empty file read() returns -1, nothing is added,
            // and the result is the MD5 of no input.
            int count = fis.read(buffer);
            if (count > 0) {
                digest.update(buffer, 0, count);
            }
            fis.close();
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                // Each byte becomes two uppercase hex digits and the whole string is lowercased
                // afterwards, giving 32 lowercase hex characters for MD5's 16 bytes.
                sb.append(String.format("%02X", new Object[]{Byte.valueOf(bytes[i])}));
            }
            return sb.toString().toLowerCase();
        } catch (IOException ex) {
            DebugLog.logException(ex);
            return "";
        } catch (NoSuchAlgorithmException ex) {
            DebugLog.logException(ex);
            return "";
        }
    }

    // sign = md5(fileMd5 ^ deviceId ^ 10 ^ timestamp)
    public String buildSign(String timeStamp, String path) {
        // The 10 must match the device_type=10 sent by uploadFile(), and timeStamp must be the
        // same value sent there as time. Example: fileMd5 "ab12", deviceId "d1" and timestamp
        // "12345" give md5("ab12^d1^10^12345").
        return md5(fileMd5(path) + "^" + deviceId + "^" + 10 + "^" + timeStamp);
    }

    public String md5(String s) {
        try {
            // The UTF-8 bytes of s are hashed; a null s throws inside the try and also yields an
            // empty string.
            byte[] data = s.getBytes("UTF-8");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data, 0, data.length);
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                // Same hex formatting as fileMd5(): 32 lowercase hex characters.
                sb.append(String.format("%02X", new Object[]{Byte.valueOf(bytes[i])}));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            DebugLog.logException(e);
            return "";
        }
    }

    /**
     * Creates or replaces zipFile and stores each File from the iterator as an entry named by its
     * base name only, with its modification time. Two inputs with the same base name make
     * putNextEntry throw, since entry names in a ZipOutputStream must be unique. Exceptions reach
     * the caller after both streams are closed; on success the returned File is never null.
     */
    public File zipFiles(String zipFile, Iterator iterator) throws IOException {
        byte[] buf = new byte[1024];
        File zipFileObj = new File(zipFile);
        if (zipFileObj.exists()) {
            zipFileObj.delete();
        }
        zipFileObj.createNewFile();
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFileObj)));
        try {
            while (iterator.hasNext()) {
                File f = (File) iterator.next();
                String baseName = f.getName();
                ZipEntry entry = new ZipEntry(baseName);
                entry.setTime(f.lastModified());
                // The input is opened before putNextEntry, so a missing input file throws before a
                // partial entry is started, and the outer finally still closes the archive.
                FileInputStream in = new FileInputStream(f);
                try {
                    out.putNextEntry(entry);
                    while (true) {
                        int numRead = in.read(buf);
                        if (numRead == -1) {
                            break;
                        }
                        out.write(buf, 0, numRead);
                    }
                    out.closeEntry();
                } finally {
                    in.close();
                }
            }
        } finally {
            out.close();
        }
        return zipFileObj;
    }

    /**
     * Copies dumpFile byte for byte into outputDir under the same name, overwriting any file
     * there; outputDir must already exist or FileOutputStream throws. Returns true once read()
     * reports end of file, and reports any I/O error by throwing rather than by returning false.
     */
    public boolean copyToOutputDir(File dumpFile) throws IOException {
        FileInputStream in = new FileInputStream(dumpFile);
        try {
            FileOutputStream out = new FileOutputStream(this.outputDir + "/" + dumpFile.getName());
            try {
                byte[] buf = new byte[1024];
                while (true) {
                    int count = in.read(buf);
                    if (count > 0) {
                        out.write(buf, 0, count);
                    } else {
                        return true;
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Builds a JSON description of the device and the dump and writes it to
     * <dumpDir>/<dumpFileName>.clientInfo, replacing any earlier content. timestamp is the text
     * before the first underscore of dumpFileName. Because the file name ends in .clientInfo, the
     * .dmp filter in scanAndRenameDumps() never lists it.
     */
    public File buildClientInfo(String dumpFileName) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("kernel_version", getKernelVersion());
        jSONObject.put("timestamp", dumpFileName.split("_")[0]);
        // testNetwork() is queried again here, so the network_type reported can differ from the
        // result the scan used; off WIFI, unreport_dmp_count is the size of pendingDeletes from
        // the latest scan.
        if (P2P.getInstance().testNetwork().equals("WIFI")) {
            jSONObject.put("network_type", "WIFI");
            jSONObject.put("unreport_dmp_count", 0);
        } else {
            jSONObject.put("network_type", "NO_WIFI");
            jSONObject.put("unreport_dmp_count", this.pendingDeletes.size());
        }
        jSONObject.put("jar_version", P2P.getInstance().getJarVersion());
        jSONObject.put("device_id", P2P.getInstance().getDeviceID());
        jSONObject.put("user_id", P2P.getInstance().getUserId());
        jSONObject.put("user_agent", P2P.getInstance().getUserAgent());
        jSONObject.put("app_info", P2P.getInstance().getAppInfo());
        File infoFile = new File(this.dumpDir + "/" + dumpFileName + ".clientInfo");
        if (!infoFile.exists()) {
            infoFile.createNewFile();
        }
        FileWriter fileWriter = new FileWriter(infoFile);
        fileWriter.write(jSONObject.toString());
        fileWriter.flush();
        fileWriter.close();
        return infoFile;
    }

    /**
     * Returns false when the file is absent or when deletion fails or throws; callers in this
     * class ignore the result.
     */
    public final boolean deleteFile(String path) {
        File file = new File(path);
        try {
            if (!file.exists()) {
                return false;
            }
            return file.delete();
        } catch (Exception e) {
            DebugLog.logException(e);
            return false;
        }
    }

    public String getKernelVersion() {
        return this.kernelVersion;
    }

    /**
     * Makes at most three attempts: retry takes the values 3, 2 and 1, and the next pass returns
     * null. Only a 2xx response whose JSON holds an integer dumptimestamp key returns a value; a
     * non-2xx reply or a body without that key moves straight to the next attempt, while an
     * exception (timeout, bad JSON, non-integer value, or a non-HTTP baseUrl failing the cast) is
     * logged and followed by a one-second sleep.
     */
    public String fetchDumpTimestamp() {
        int retry = 3;
        while (true) {
            int retry2 = retry - 1;
            if (retry <= 0) {
                return null;
            }
            try {
                URLConnection conn = new URL(this.baseUrl + "/rest/2.0/netdisk/dumptimestamp?method=get").openConnection();
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                if (((HttpURLConnection) conn).getResponseCode() / 100 == 2) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    reader.close();
                    JSONObject json = new JSONObject(sb.toString());
                    Iterator iterator = json.keys();
                    while (iterator.hasNext()) {
                        String action = (String) iterator.next();
                        if (action.equals("dumptimestamp")) {
                            // getInt also accepts a numeric string; the int is turned back into
                            // decimal text, so 12345 becomes "12345".
                            return String.valueOf(json.getInt(action));
                        }
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    DebugLog.logException(ex);
                }
            }
            retry = retry2;
        }
    }

    // Renames raw dumps to DUMP<version>__<time>__<user>__<name>, then sorts them into upload and delete lists
    public final void scanAndRenameDumps() {
        // Both lists are cleared first so that names from an earlier scan on this instance are not
        // deleted or uploaded a second time.
        this.pendingDeletes.clear();
        this.pendingUploads.clear();
        File[] files = new File(this.dumpDir).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".dmp");
            }
        });
        // If dumpDir does not exist or cannot be listed, listFiles returns null and this line
        // throws a NullPointerException, which run() catches and logs, ending the pass.
        int length = files.length;
        for (int i = 0; i < length; i++) {
            File file = files[i];
            // Names already starting with DUMP are skipped, so each dump gets the prefix only
            // once. The capacity of 44 is only an initial size. HH is a 24-hour field.
            if (!file.getName().startsWith("DUMP")) {
                StringBuilder sb = new StringBuilder(44);
                sb.append("DUMP");
                sb.append(getKernelVersion());
                sb.append("__");
                sb.append(new SimpleDateFormat("yy-MM-dd-HH-mm-ss-SSS").format(new Date()));
                sb.append("__");
                sb.append(P2P.getInstance().getUserId());
                sb.append("__");
                sb.append(file.getName());
                // A dump whose rename fails keeps a name without the DUMP prefix, so on WIFI the
                // later loop lists it for deletion rather than upload.
                file.renameTo(new File(file.getParent() + "/" + sb.toString()));
            }
        }
        // The directory is listed again so that the array holds the names as they are after
        // renaming.
        File[] renamedFiles = new File(this.dumpDir).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".dmp");
            }
        });
        // Sorts by name in descending order. Names are compared from the start, so the kernel
        // version, which comes before the time, decides the order before the time does.
        Arrays.sort(renamedFiles, new Comparator() {
            @Override
            public int compare(Object arg0, Object arg1) {
                return ((File) arg1).getName().compareTo(((File) arg0).getName());
            }
        });
        for (File file : renamedFiles) {
            try {
                DebugLog.log("scan:" + file.getName());
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
        // testNetwork() must return exactly "WIFI". On WIFI every prefixed dump is queued for
        // upload with no count limit; without WIFI nothing is queued for upload at all.
        if (P2P.getInstance().testNetwork().equals("WIFI")) {
            for (File file : renamedFiles) {
                if (file.getName().startsWith("DUMP")) {
                    this.pendingUploads.add(file.getName());
                } else {
                    this.pendingDeletes.add(file.getName());
                }
            }
        } else if (renamedFiles.length > 8) {
            // without WIFI only the newest 8 dumps are kept
            for (int i = 8; i < renamedFiles.length; i++) {
                // Example: with 11 dumps, indices 8, 9 and 10, the last three in descending order,
                // are listed for deletion; with 8 or fewer, nothing is.
                this.pendingDeletes.add(renamedFiles[i].getName());
            }
        }
        // With debug logging enabled every scanned dump is also copied to outputDir; the first
        // copy failure stops the remaining copies but leaves the lists already built untouched.
        if (DebugLog.getInstance().isEnabled()) {
            try {
                for (File file : renamedFiles) {
                    copyToOutputDir(file);
                }
            } catch (Exception e2) {
                DebugLog.logException(e2);
            }
        }
    }

    /**
     * Posts the file at path as one multipart/form-data part, with deviceId, device type 10,
     * dumpTimestamp, sign and version in the query string. Makes at most three attempts, each
     * opening a new connection and resending the whole file, and returns 0 on the first 2xx
     * response or -1 after three failures.
     */
    public int uploadFile(String path, String version, String dumpTimestamp, String sign) {
        int retry = 3;
        while (true) {
            int retry2 = retry - 1;
            if (retry <= 0) {
                return -1;
            }
            try {
                URLConnection connection = new URL(this.baseUrl + "/rest/2.0/netdisk/dump?method=set" + "&device_id=" + this.deviceId + "&device_type=" + 10 + "&time=" + dumpTimestamp + "&sign=" + sign + "&version=" + version).openConnection();
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestProperty("Accept", "*/*");
                connection.setRequestProperty("Accept-Encoding", "*/*");
                // The declared boundary is --MULTI-PARTS-FORM-DATA-BOUNDARY; multipart delimiter
                // lines are two dashes plus the boundary, which is why the body lines start with
                // four dashes and the closing line adds two more at the end.
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=--MULTI-PARTS-FORM-DATA-BOUNDARY");
                connection.setRequestProperty("Cache-Control", "no-cache");
                connection.setRequestProperty("User-Agent", "BugReport");
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                OutputStream out = connection.getOutputStream();
                InputStream fileIS = new FileInputStream(new File(path));
                try {
                    StringBuilder header = new StringBuilder();
                    header.append("----MULTI-PARTS-FORM-DATA-BOUNDARY\r\n");
                    // The part goes under the form field name file with the fixed filename
                    // filename, so the server receives the zip bytes but not the local name.
                    header.append("Content-Disposition: form-data; name=\"file\"; filename=\"filename\"\r\n");
                    header.append("Content-Type: application/octet-stream\r\n");
                    header.append("\r\n");
                    out.write(header.toString().getBytes("UTF-8"));
                    byte[] buf = new byte[1024];
                    for (int count = fileIS.read(buf); count > 0; count = fileIS.read(buf)) {
                        out.write(buf, 0, count);
                        out.flush();
                    }
                } finally {
                    fileIS.close();
                }
                out.write("\r\n----MULTI-PARTS-FORM-DATA-BOUNDARY--\r\n".getBytes("UTF-8"));
                // getResponseCode() completes the request and waits for the status. For error
                // statuses HttpURLConnection's getInputStream() throws, so those replies go to the
                // catch block and the next attempt instead of being logged here.
                int retCode = ((HttpURLConnection) connection).getResponseCode();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    DebugLog.log(String.format("upload response:%s", new Object[]{line}));
                }
                reader.close();
                if (retCode / 100 == 2) {
                    return 0;
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            retry = retry2;
        }
    }

    /**
     * Returns true only when the zip was posted and answered with a 2xx status. The zip and
     * client-info files are deleted on each return path; an exception from buildClientInfo() or
     * zipFiles() propagates instead and ends run()'s whole pass. The signature hashes the first
     * bytes of the zip that is sent, not of the raw dump.
     */
    public boolean uploadDump(String dumpFileName) throws IOException, JSONException {
        File clientInfo = buildClientInfo(dumpFileName);
        LinkedList files = new LinkedList();
        files.add(clientInfo);
        files.add(new File(this.dumpDir + "/" + dumpFileName));
        String zipFile = this.dumpDir + "/" + dumpFileName + ".zip";
        if (zipFiles(zipFile, files.iterator()) == null) {
            deleteFile(clientInfo.getAbsolutePath());
            return false;
        }
        String version = getKernelVersion();
        String dumpTimestamp = fetchDumpTimestamp();
        if (dumpTimestamp == null) {
            deleteFile(zipFile);
            deleteFile(clientInfo.getAbsolutePath());
            return false;
        }
        int uploadRet = uploadFile(zipFile, version, dumpTimestamp, buildSign(dumpTimestamp, zipFile));
        deleteFile(zipFile);
        deleteFile(clientInfo.getAbsolutePath());
        return uploadRet == 0;
    }

    @Override
    public synchronized void run() {
        try {
            scanAndRenameDumps();
            for (String fileName : (List<String>) this.pendingDeletes) {
                DebugLog.log("delete:" + fileName);
                deleteFile(this.dumpDir + "/" + fileName);
            }
            for (String fileName2 : (List<String>) this.pendingUploads) {
                boolean uploadRet = uploadDump(fileName2);
                if (uploadRet) {
                    DebugLog.log("upload:" + fileName2 + ";delete:" + uploadRet);
                    deleteFile(this.dumpDir + "/" + fileName2);
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
