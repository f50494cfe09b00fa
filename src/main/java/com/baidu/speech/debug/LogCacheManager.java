/*
 * Captures the device's logcat output on a background HandlerThread and writes it line by line
 * into numbered text files under a cache directory. startCollectLog sets the directory, starts the
 * thread and posts a start message. That handler wipes the directory, then blocks in collectLog
 * until free space falls to 1 GiB, the running flag clears or the thread is interrupted. Setting
 * the upload switch or calling checkSlot closes the current file and opens the next one. quit
 * stops the thread and the logcat process and waits for both.
 */
package com.baidu.speech.debug;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("All")
public class LogCacheManager {

    /**
     * Called on the collecting thread: with ERROR_OK and the just-closed slot on each
     * switch-driven rotation, while the manager's lock is held, and with ERROR_COLLECT_DONE and an
     * index -1 slot when the loop ends normally.
     */
    public interface CacheListener {

        /**
         * 通知结果回调
         */

        void onCacheResult(int errorCode, LogSlot slot);
    }

    /**
     * The JVM creates INSTANCE on the first call to getInstance, and class initialisation makes
     * that creation thread-safe.
     */
    public static class LogCacheManagerHolder {
        private static final LogCacheManager INSTANCE = new LogCacheManager();

        private LogCacheManagerHolder() {
        }
    }

    private static final String TAG = "LogCacheManagerCacheTag";
    /**
     * Collection continues only while free space exceeds 1024*1024*1024 = 1073741824 bytes.
     */
    public static final long DISK_SPACE_KEEP = 1024 * 1024 * 1024;// about 1G

    /**
     * Static and shared by all instances, and overwritten by the constructor and by
     * setsLogCachePath; file names are built by plain concatenation, so the value needs a trailing
     * separator, as the default has.
     */
    public static String sLogCachePath;

    public static final int INTERVAL_SIZE = 5;

    public static final int ERROR_OK = 0;
    public static final int ERROR_COLLECT_DONE = -1;
    /**
     * Index for the next slot; it is incremented once per prepared file and never reset, so
     * numbering continues across rotations and collections.
     */
    private int mIndex = 0;

    /**
     * Consumed by the next writeBuffer call, which rotates and then clears it.
     */
    private boolean uploadSwitch = false;
    private volatile boolean mIsRunning = false;
    /**
     * Published so quit can destroy logcat from another thread and end a blocking read.
     */
    private volatile Process mProcess = null;
    private LogSlot mLogSlot = null;

    private File mFile;
    private FileOutputStream mOutputStream = null;
    private BufferedOutputStream mBuffOutStream = null;

    private CacheListener mCacheListener;

    private HandlerThread mThread;
    private Handler mHandler;

    // CACHE cmd
    private static final int CACHE_MSG_START = 0x247;
    private static final int CACHE_MSG_CLEAN_FILE = 0x1BF;
    private static final int CACHE_MSG_STOP = 0x349;

    /**
     * Assigns the static path, so constructing any instance resets it for all of them.
     */
    public LogCacheManager() {
        sLogCachePath = Util.getApp().getFilesDir().getPath() + "/baiduASR/all_logs/";
    }

    public static LogCacheManager getInstance() {
        return LogCacheManagerHolder.INSTANCE;
    }

    private String genLogFileName() {
        // Example: index 3 gives <dir>log_index_3_<14-digit local time>.txt; the time has
        // one-second resolution.
        String date_time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return sLogCachePath + "log_index_" + mIndex + "_" + date_time + ".txt";
    }

    /**
     * Deletes each direct entry of the directory, or creates the directory with its parents when
     * missing; File.delete does not remove non-empty subdirectories.
     */
    private void cleanLogDirInternal() {
        LogUtil.d(TAG, "sLogCachePath: " + sLogCachePath);
        File file = new File(sLogCachePath);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            File[] files = file.listFiles();
            int len;
            if (files != null && (len = files.length) > 0) {
                int i = 0;
                while (i < len) {
                    LogUtil.d(TAG, "delete file:" + files[i].getName());
                    files[i++].delete();
                }
            }
        }
    }

    /**
     * 删除日志文件
     */
    private void cleanLogFileInternal(File file) {
        LogUtil.d(TAG, "delete file:" + file.getName());
        file.delete();
    }

    /**
     * Whole mebibytes, truncated: a 1572864-byte file gives 1.
     */
    private static long sizeOfFile(File file) {
        return file.length() / 1024 / 1024;
    }

    /**
     * mLogSlot and the index advance before the file is created. If the file already exists or
     * cannot be created or opened, the streams stay null, writeBuffer drops that line, and the
     * next call prepares again under a new index.
     */
    private void prepareFileOutputStream() {
        boolean status;
        String fileName = genLogFileName();
        mLogSlot = new LogSlot(mIndex);
        mLogSlot.setFileName(fileName);
        mIndex++;
        LogUtil.d(TAG, "prepareFileOutputStream: " + mLogSlot.getFileName());
        mFile = new File(fileName);
        status = false;
        if (!mFile.exists()) {
            try {
                status = mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (status) {
                try {
                    mOutputStream = new FileOutputStream(mFile);
                    mBuffOutStream = new BufferedOutputStream(mOutputStream, 100*1024);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取当前slot
     */
    public synchronized String checkSlot() {
        // Rotates only when the current slot's file exists on disk. The old stream is flushed and
        // closed before the new slot opens, so the returned name refers to a complete file; it
        // returns null before the first write.
        if (mLogSlot != null && mLogSlot.getFileName() != null) {
            if (new File(mLogSlot.getFileName()).exists()) {
                String cache = mLogSlot.getFileName();
                cleanFileOutputStream();
                prepareFileOutputStream();
                return cache;
            }
        }
        return null;
    }

    /**
     * 删除单个日志文件
     */
    public void cleanLogFile(final String fileName) {
        // Deletes on the caller's thread; missing paths and directories are skipped.
        File f = new File(fileName);
        if (f.exists() && !f.isDirectory()) {
            LogUtil.d(TAG, "delete file:" + fileName);
            f.delete();
        }
    }

    /**
     * Does nothing unless both streams are open; closing the buffered stream first pushes its
     * remaining bytes into the file stream.
     */
    private synchronized void cleanFileOutputStream() {
        if (mOutputStream != null && mBuffOutStream != null) {
            try {
                mBuffOutStream.flush();
                mBuffOutStream.close();
                mBuffOutStream = null;
                mOutputStream.close();
                mOutputStream = null;
                mFile = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized with checkSlot so a rotation never interleaves with a write, and it opens the
     * first file lazily.
     */
    private synchronized void writeBuffer(byte[] buffer) {
        if (mOutputStream == null || mBuffOutStream == null) {
            prepareFileOutputStream();
        }
        if (uploadSwitch) { // 通知监听者后切换到新文件
            // The listener gets the slot after the stream is flushed and closed; the line being
            // written goes into the new file.
            cleanFileOutputStream();
            // The local copy keeps a concurrent removeCacheListener from nulling the reference
            // between the check and the call.
            CacheListener listener = mCacheListener;
            if (listener != null) {
                listener.onCacheResult(ERROR_OK, mLogSlot);
            }
            prepareFileOutputStream();
            uploadSwitch = false;
        }
        if (mOutputStream != null && mBuffOutStream != null) {
            try {
                mBuffOutStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.e(TAG, "writeBuffer: error");
        }
    }

    private void collectLog() {
        Process process = null;
        BufferedReader reader = null;
        try {

            // logcat output is decoded with the platform default charset and rewritten below as
            // UTF-8 lines ending in "\n".
            process = Runtime.getRuntime().exec("logcat");
            mProcess = process;

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            File file = new File(sLogCachePath);
            String line = null;
            byte[] b = null;
            LogUtil.i(TAG, "collectLog: start ");
            // Free space is rechecked before every line, and quit clearing mIsRunning ends the
            // loop at its next check.
            while (file.getFreeSpace() > DISK_SPACE_KEEP && mIsRunning) {
                if (Thread.currentThread().isInterrupted()) {
                    LogUtil.i(TAG, "collectLog: Interrupted");
                    break;
                }
                line = reader.readLine();
                if (line != null) {
                    b = (line + "\n").getBytes(StandardCharsets.UTF_8);
                    writeBuffer(b);
                } else {
                    // Polls every 100 ms when readLine returns null; an interrupt here throws
                    // InterruptedException, which skips the ERROR_COLLECT_DONE callback.
                    Thread.sleep(100);
                }
                if (Thread.currentThread().isInterrupted()) {
                    LogUtil.i(TAG, "collectLog: Interrupted");
                    break;
                }

            }
            // Reached only when the loop exits normally, never after an IOException or
            // InterruptedException.
            CacheListener listener = mCacheListener;
            if (listener != null) {
                listener.onCacheResult(ERROR_COLLECT_DONE, new LogSlot(-1));
            }
            LogUtil.i(TAG, "collectLog: end free space is : " + file.getFreeSpace() / 1024 / 1024 + "MB");

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "collectLog: error : " + e.toString());
        } finally {
            // Runs on every exit path, so logcat is destroyed and the current file is flushed and
            // closed even after an exception.
            LogUtil.i(TAG, "collectLog: finally send result , free resource ...");
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cleanFileOutputStream();
        }
    }

    private void startCollectLogInternal() {
        // Files left from earlier runs are deleted before logging starts.
        cleanLogDirInternal();
        collectLog();
    }

    public void startCollectLog(String cache) {
        LogUtil.d(TAG, "startCollectLog mIsRunning = " + mIsRunning);

        // A call made while running is ignored, including its path argument.
        if (mIsRunning) {
            return;
        }

        mIsRunning = true;
        // The static path is set before the worker thread first reads it.
        setsLogCachePath(cache);
        mThread = new HandlerThread("BDS_LOG_CACHE");
        mThread.start();
        // The start message keeps this looper inside collectLog until collection ends, so any
        // message queued behind it runs only afterwards.
        mHandler = new Handler(mThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case CACHE_MSG_START:
                        startCollectLogInternal();
                        break;
                    case CACHE_MSG_CLEAN_FILE:
                        cleanLogFileInternal( (File)msg.obj);
                        break;
                    default:
                        break;
                }

            }
        };

        Message msg = Message.obtain(mHandler);
        msg.what = CACHE_MSG_START;
        // Message.obtain(mHandler) sets the target, and a zero delay queues the message to run at
        // once.
        mHandler.sendMessageDelayed(msg, 0);

    }

    public void setsLogCachePath(String sLogCachePath) {
        LogCacheManager.sLogCachePath = sLogCachePath;
    }

    public void setCacheListener(CacheListener mCacheListener) {
        this.mCacheListener = mCacheListener;
    }

    /**
     * Takes effect at the next logcat line, not immediately.
     */
    public void setUploadSwitch(boolean uploadSwitch) {
        this.uploadSwitch = uploadSwitch;
    }

    /**
     * Order matters: clear the flag, drop queued messages, and quit the looper so it exits once
     * the handler returns. Then interrupt and destroy logcat to end a blocked read or sleep, and
     * finally join. Nothing happens when not running.
     */
    public void quit() {
        LogUtil.d(TAG, "quit mIsRunning = " + mIsRunning);
        if (mIsRunning) {
            mIsRunning = false;
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if (mThread != null) {
                mThread.getLooper().quit();
                // The looper is busy inside collectLog, so the interrupt and ending the logcat
                // process are what break the loop and make join() return.
                mThread.interrupt();
                Process process = mProcess;
                if (process != null) {
                    process.destroy();
                }
                try {
                    // Returns only after collectLog's finally block has closed the file; if this
                    // wait is interrupted, mThread stays set.
                    mThread.join();
                    mThread = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Later rotations and the end-of-collection result are no longer reported.
     */
    public void removeCacheListener() {
        mCacheListener = null;
    }

}
