/*
 * Keeps a separate list of JSON event objects for each appKey in a file under the app's private
 * files directory. The list is encoded through ReportCipher and capped at the newest 200 entries.
 * Every public method re-reads the whole file, so the file on disk is the only shared state, and
 * append and remove are read-modify-write sequences with no locking. A missing, blank or
 * undecodable file reads as an empty list, and writing an empty list deletes the file instead of
 * storing an empty array.
 */
package com.brinomex.verify;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证事件缓存存储.
 * 按 appKey 隔离缓存文件。
 */
public final class AuthAnalyticsStore {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final AuthAnalyticsStore INSTANCE = new AuthAnalyticsStore();

    private AuthAnalyticsStore() {
    }

    /**
     * Adds the event as the newest entry, then trims. For example, with 200 events stored the new
     * one makes 201, and the oldest is dropped so 200 remain.
     */
    public final void appendEvent(Context context, String appKey, JSONObject event) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(event, "event");
        File file = getEventFile(context, appKey);
        JSONArray data = readEvents(file);
        data.put(event);
        JSONArray cachedData = trimToLastEvents(data);
        writeEvents(file, cachedData);
        MtLog.debug("MTAuthAnalyticsStore", "append, cachedCount=" + cachedData.length());
    }

    /**
     * Returns the last array element, which is the most recently appended event. It returns null
     * when nothing is cached, and optJSONObject also yields null if that element is not an object.
     */
    public final JSONObject getLatestEvent(Context context, String appKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        JSONArray data = readEvents(getEventFile(context, appKey));
        if (data.length() == 0) {
            return null;
        }
        return data.optJSONObject(data.length() - 1);
    }

    /**
     * Counts by decoding the whole file, so an unreadable file reports 0.
     */
    public final int getEventCount(Context context, String appKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        return readEvents(getEventFile(context, appKey)).length();
    }

    /**
     * Removes only the newest entry by copying every element except the last one; if that leaves
     * zero entries, writeEvents deletes the file.
     */
    public final void removeLatestEvent(Context context, String appKey) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appKey, "appKey");
            File file = getEventFile(context, appKey);
            JSONArray data = readEvents(file);
            if (data.length() == 0) {
                return;
            }
            JSONArray updated = new JSONArray();
            for (int index = 0; index < data.length() - 1; index++) {
                updated.put(data.get(index));
            }
            writeEvents(file, updated);
            MtLog.debug("MTAuthAnalyticsStore", "remove latest, removedCount=1, cachedCount=" + updated.length());
        } catch (JSONException error) {
            // Lets the checked JSONException from data.get escape without a throws clause.
            throw rethrow(error);
        }
    }

    private File getEventFile(Context context, String appKey) {
        File directory = getStoreDir(context);
        // Hashing the appKey with md5Hex gives each key a fixed file name without putting the raw
        // key in the path.
        return new File(directory, "events_" + ReportCipher.INSTANCE.md5Hex(appKey) + ".json");
    }

    private File getStoreDir(Context context) {
        File directory = new File(context.getFilesDir(), "mtverify/auth-analytics");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    private JSONArray readEvents(File file) {
        // A missing file is the normal empty state, not an error.
        if (!file.isFile()) {
            return new JSONArray();
        }
        try {
            byte[] encryptedData = FilesKt.readBytes(file);
            String plainText = ReportCipher.xorBytesToString(encryptedData);
            // Blank decoded text, such as from a zero-length file, counts as no events.
            if (StringsKt.isBlank(plainText)) {
                return new JSONArray();
            }
            return new JSONArray(plainText);
        } catch (Exception error) {
            MtLog.debug("MTAuthAnalyticsStore", "readEvents failed: " + error.getMessage());
            return new JSONArray();
        }
    }

    private JSONArray trimToLastEvents(JSONArray source) {
        try {
            // Keeps the newest 200. For 250 entries the loop copies indices 50 through 249.
            if (source.length() <= 200) {
                return source;
            }
            JSONArray result = new JSONArray();
            for (int index = source.length() - 200; index < source.length(); index++) {
                result.put(source.get(index));
            }
            return result;
        } catch (JSONException error) {
            throw rethrow(error);
        }
    }

    private void writeEvents(File file, JSONArray jsonArray) {
        // Deleting the file on an empty list makes later reads take the missing-file path and
        // return 0 events.
        if (jsonArray.length() == 0) {
            file.delete();
            MtLog.debug("MTAuthAnalyticsStore", "clear cache file because event list is empty, path=" + file.getAbsolutePath());
            return;
        }
        try {
            byte[] encryptedData = ReportCipher.xorStringToBytes(jsonArray.toString());
            FilesKt.writeBytes(file, encryptedData);
            MtLog.debug("MTAuthAnalyticsStore", "save cache, path=" + file.getAbsolutePath() + ", eventCount=" + jsonArray.length());
        } catch (Exception error) {
            MtLog.debug("MTAuthAnalyticsStore", "writeEvents failed: " + error.getMessage());
        }
    }

    /** 不声明受检异常，将原异常原样抛出。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast to T is unchecked at runtime, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) error;
    }
}
