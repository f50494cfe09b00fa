/*
 * Keeps a local copy of flow log records and uploads each one as a separate double-log event,
 * deleting the copy once its upload succeeds. saveFlow serializes a flow into storage keyed by its
 * uuid. completeAndUpload fills in a missing end time and uploads that record. uploadStored,
 * started from the constructor, retries everything stored earlier, drops expired or unreadable
 * entries and clears storage above 1000 entries. All storage and upload work runs on one
 * single-threaded executor in submission order. The instance is a lazily created singleton.
 */
package newhome;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.ubc.Flow;
import com.baidu.ubc.UbcLogger;
import com.baidu.ubc.constants.EnumConstants$RunTime;
import com.baidu.ubc.constants.EnumConstants$Trigger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UbcUploadCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile UbcUploadCache INSTANCE = null;
    public Context appContext;
    /**
     * One worker with an unbounded queue, so tasks never overlap and run in the order they were
     * submitted.
     */
    public final Executor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    public final HashMap channelIds = new HashMap();
    public final UbcStorage storage;
    public final UbcConfiguration uploader;

    public UbcUploadCache() {
        // Flow id "18" is the only registered id and maps to channel id "6740". isEventEnabled
        // rejects every id not in this map.
        this.channelIds.put("18", "6740");
        this.storage = SdkProxy.getNetworkProvider();
        this.uploader = SdkProxy.getStorageProvider();
        Context context = SdkProxy.getContext();
        // Keeps an application context. A null context leaves appContext null, and that value is
        // what uploadRecord passes to the network check.
        if (context instanceof Application) {
            this.appContext = context;
        } else if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        // Without storage the startup upload pass is skipped.
        if (this.storage == null) {
            return;
        }
        uploadStored();
    }

    public static UbcUploadCache getInstance() {
        if (INSTANCE == null) {
            synchronized (UbcUploadCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UbcUploadCache();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * If more than 1000 entries remain, all of them are cleared at once, not only the oldest.
     */
    public final void trimOverflow() {
        try {
            if (this.storage.getAll().entrySet().size() > 1000) {
                this.storage.clean();
                UbcLogger.logLabel("cleanAll", EnumConstants$RunTime.DOUBLE_LOG_UPLOAD_ALL);
            }
        } catch (Exception e) {
            logError("cleanAll", e);
        }
    }

    /**
     * An id is handled only when it is registered in channelIds and the config provider reports
     * enabled.
     */
    public boolean isEventEnabled(String str) {
        return this.channelIds.containsKey(str) && SdkProxy.getConfigProvider().isEnabled();
    }

    public final void logError(String str, Exception exc) {
        UbcLogger.logLabel("from:" + str + " ex:" + Log.getStackTraceString(exc), EnumConstants$RunTime.DOUBLE_LOG_EXCEPTION);
        ErrorReporter.getInstance().reportException(str, Log.getStackTraceString(exc));
    }

    /**
     * Failures while deleting are logged and reported but not rethrown.
     */
    public void removeRecord(String str) {
        try {
            this.storage.remove(str);
            UbcLogger.logLabel("uuid：" + str, EnumConstants$RunTime.DOUBLE_LOG_REMOVE);
        } catch (Exception e) {
            logError("remove", e);
        }
    }

    /**
     * Does nothing for a null flow or a disabled id. Otherwise the record is built and stored on
     * the executor under the flow's uuid, so saving the same flow again overwrites the earlier
     * copy.
     */
    public void saveFlow(Flow flow, String str) {
        if (flow == null || !isEventEnabled(flow.getId())) {
            return;
        }
        this.executor.execute(() -> {
            String uuid = flow.getUuid();
            // The record carries the channel id mapped from the flow id, not the flow id itself.
            UbcRecord ubcRecord = new UbcRecord((String) this.channelIds.get(flow.getId()), flow.getHandle(), str);
            ubcRecord.setStartTime(flow.getStartTime());
            ubcRecord.setOption(flow.getOption());
            ubcRecord.setUuid(uuid);
            ubcRecord.setAppVersion(ConfigStore.getInstance().getAppVersion());
            try {
                JSONObject c = ubcRecord.toJson();
                this.storage.putString(uuid, c.toString());
                UbcLogger.logLabel("uuid:" + uuid, EnumConstants$RunTime.DOUBLE_LOG_FLOW);
            } catch (JSONException unused) {
                // a record that cannot be serialized is not stored
            }
        });
    }

    /**
     * str is the flow id used for the enable check, and str2 is the uuid key of the stored record.
     */
    public void completeAndUpload(String str, final String str2) {
        if (!isEventEnabled(str)) {
            return;
        }
        this.executor.execute(() -> {
            // A missing record reads as an empty string, which JSONObject rejects. The catch then
            // logs the error and removes the key.
            String string = this.storage.getString(str2, "");
            try {
                JSONObject jSONObject = new JSONObject(string);
                // For type "1" records, an end time of zero or less is replaced with the current
                // time before upload; for example, endtime 0 becomes now.
                if (jSONObject.getString("type").equals("1") && jSONObject.getLong("endtime") <= 0) {
                    jSONObject.put("endtime", System.currentTimeMillis());
                }
                uploadRecord(str2, jSONObject);
            } catch (JSONException e) {
                UbcLogger.logLabel(Log.getStackTraceString(e), EnumConstants$RunTime.DOUBLE_LOG_EXCEPTION);
                removeRecord(str2);
            }
        });
    }

    public final void uploadStored() {
        if (!SdkProxy.getConfigProvider().isEnabled()) {
            return;
        }
        this.executor.execute(() -> {
            Map<String, ?> all = this.storage.getAll();
            // The cutoff is now minus the retention period. For example, with a cutoff of 1000, a
            // type "1" record with endtime 1500 is uploaded, while endtime 0 or 900 falls through
            // to removal.
            long currentTimeMillis = System.currentTimeMillis() - ConfigStore.getInstance().getRetentionMillis();
            UbcLogger.logLabel("keys:" + all.keySet(), EnumConstants$RunTime.DOUBLE_LOG_UPLOAD_ALL);
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                // Values that are not strings are left in storage untouched.
                if (entry.getValue() instanceof String) {
                    String key = entry.getKey();
                    try {
                        JSONObject jSONObject = new JSONObject((String) entry.getValue());
                        if (jSONObject.getString("type").equals("1")) {
                            long j = jSONObject.getLong("endtime");
                            if (j != 0 && j >= currentTimeMillis) {
                                uploadRecord(key, jSONObject);
                                continue;
                            }
                        } else if (jSONObject.getLong("timestamp") >= currentTimeMillis) {
                            // Records of other types are judged by timestamp alone and need no end
                            // time.
                            uploadRecord(key, jSONObject);
                            continue;
                        }
                        // unfinished or expired records are dropped
                        removeRecord(key);
                    } catch (JSONException e) {
                        UbcLogger.logLabel(Log.getStackTraceString(e), EnumConstants$RunTime.DOUBLE_LOG_EXCEPTION);
                        removeRecord(key);
                    }
                }
            }
            // Runs after every entry has been handled, so the size check sees only what remains.
            trimOverflow();
        });
    }

    public final void uploadRecord(String str, JSONObject jSONObject) {
        // Returns silently on an empty key, null JSON, disabled config, no network or privacy not
        // agreed. The record then stays stored for a later uploadStored pass.
        if (TextUtils.isEmpty(str) || jSONObject == null || !SdkProxy.getConfigProvider().isEnabled() || !FileUtils2.isNetworkAvailable(this.appContext) || !SdkProxy.isPrivacyAgreed()) {
            return;
        }
        // Each record is sent alone, wrapped in a fresh batch flagged as double log.
        FeatureConfig2 j = FeatureConfig2.newInstance();
        j.setDoubleLog(true);
        j.addEvent(jSONObject);
        boolean a2 = this.uploader.upload(j.toJson(EnumConstants$Trigger.DOUBLE_LOG), true);
        UbcLogger.logLabel("uuid:" + str, a2 ? EnumConstants$RunTime.DOUBLE_LOG_UPLOAD_SUCCESS : EnumConstants$RunTime.DOUBLE_LOG_UPLOAD_ERROR);
        // Only a successful upload deletes the stored copy; after a failed upload the record stays
        // for a later retry.
        if (a2) {
            removeRecord(str);
        }
    }
}
