/*
 * Provides file helpers: writing a string to a path, creating a directory tree, listing this
 * process's open descriptors for debugging, and reading a stereo switch value from the app's files
 * directory. The helpers do not depend on each other. Each reports failure through its return
 * value or a log entry rather than by throwing.
 */
package com.baidu.speech.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    /**
     * 通过 FileWriter 实现文件写操作
     */
    public static boolean writeStrToFile(String content, String path) {
        // Overwrites the file, because append is false.
        return writeStrToFile(content, path, false);
    }

    /**
     * FileWriter
     * @param path 文件名路径
     * @param append true 追加写入，false 覆盖写入
     */
    public static boolean writeStrToFile(String content, String path, boolean append) {
        // Empty content is rejected as well, so this method never creates an empty file.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            return false;
        }
        BufferedWriter bw = null;
        // The inner return values decide the result, while the finally block closes the writer on
        // both the success and the failure path.
        try {
            try {
                bw = new BufferedWriter(new FileWriter(path, append));
                bw.write(content);
            } catch (Exception ex) {
                LogUtil.e(TAG, "writeStrToFile exception: " + path);
                return false;
            }
            return true;
        } finally {
            Util.closeSilent(bw);
        }
    }

    /**
     * 创建文件目录
     * @param path 目录路径
     * @return 是否创建成功
     */
    public static boolean createDir(String path) {
        File dir = new File(path);

        // An existing directory counts as a failure. Callers cannot tell "already there" apart
        // from "mkdirs failed" by the return value alone.
        if (dir.exists()) {
            LogUtil.i(TAG, "创建目录失败，目标目录已存在！");
            return false;
        }
        path.endsWith(File.separator);

        // mkdirs also creates any missing parent directories.
        if (dir.mkdirs()) {
            LogUtil.i(TAG, "创建成功！");
            return true;
        } else {
            //创建目录失败
            LogUtil.e(TAG, "创建目录失败！");
            return false;
        }
    }

    // 遍历本进程打开的文件描述符
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void listFd(){
        // Does nothing unless the log level is DEBUG or more verbose, which keeps the /proc scan
        // out of normal runs.
        if (LogUtil.getLogLevel()> Log.DEBUG){
            return;
        }
        // Each entry under /proc/<pid>/fd is a symbolic link named after an open descriptor
        // number.
        File folder = new File("/proc/" + android.os.Process.myPid() + "/fd");
        File[] files = folder.listFiles();

        int plen = files.length ;
        int pid = android.os.Process.myPid();

        for (int i=0;i<plen;i++){
            String fdname = files[i].getAbsolutePath();
            // Os.readlink needs API 21, which is why the method carries @TargetApi(LOLLIPOP). An
            // entry that fails to resolve is skipped without logging.
            try {
                String linkfile = Os.readlink(fdname);
            }catch (Exception e){
            }
        }
    }

    /**
     * 获取是否支持立体声宏
     *
     * @param context context
     * @return 应用 files 目录下 switch_audio_stereo.txt 文件中存储的数值，缺省为 -1
     */
    public static int getSwitchAudioStereo(Context context) {
        long startMills, endMills;
        startMills = System.currentTimeMillis();
        // -1 is the result for a null context, a missing file, an empty first line or unparsable
        // text.
        int retValue = -1;
        LogUtil.d(TAG, "getSwitchAudioStereo start: " + startMills + ", context: " + context + ", retValue: " + retValue);
        if (context == null) {
            return retValue;
        }

        File baseDir = context.getFilesDir();
        File stereoFile = new File(baseDir, "switch_audio_stereo.txt");
        if (!stereoFile.exists()) {
            LogUtil.d(TAG, "getSwitchAudioStereo file not exists: " + stereoFile.getAbsolutePath() + ", ret:" + retValue);
            return retValue;
        }

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(stereoFile));
            // Only the first line is read. For example, a file whose first line is "1" yields 1.
            String line = bufferedReader.readLine();
            if (!TextUtils.isEmpty(line)) {
                // If parsing fails, for example on "abc" or " 1", the exception is caught and
                // retValue stays -1, because the assignment never completes.
                retValue = Integer.parseInt(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the reader on every path after it is opened. Null is passed when the
            // FileReader constructor failed.
            Util.closeSlient(bufferedReader);
        }
        endMills = System.currentTimeMillis();
        LogUtil.d(TAG, "getSwitchAudioStereo end: " + endMills + ", retValue: " + retValue);

        return retValue;
    }
}
