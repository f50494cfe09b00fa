package newhome;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for tasks keyed by name and ordered by timestamp. bind must run before anything reads
 * config or csConfig.
 */
public abstract class RegisteredTask {
    public long timestamp;
    public final String key;
    public StoreManager.Store csConfig;
    public Env config;

    /**
     * JSON state kept in the store under a key derived from the task key.
     */
    public abstract static class PersistedState {
        public StoreManager.Store store;
        public String storeKey;
        public String cacheKey;

        /**
         * Starts true. Both a successful load and a successful save clear it, so at most one save
         * happens until it is set again.
         */
        public boolean enabled = true;

        public PersistedState(StoreManager.Store store, String key) {
            this.store = store;
            this.storeKey = key;
            // Base64 of the key bytes with no padding or line breaks. Example: key "ab" gives
            // "target-pkg-YWI". A null key throws here.
            this.cacheKey = "target-pkg-" + Base64.encodeToString(key.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        }

        public void setEnabled(boolean ok) {
            this.enabled = ok;
        }

        public abstract void readJson(JSONObject json) throws JSONException;

        public abstract void writeJson(JSONObject json) throws JSONException;

        public boolean load() {
            String s = store.getString(cacheKey, true);
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject json = new JSONObject(s);
                    readJson(json);
                    // A successful load clears enabled, so freshly loaded state is not written
                    // straight back by save.
                    setEnabled(false);
                    return true;
                } catch (Exception e) {
                    // Bad JSON or a readJson failure returns false and leaves enabled unchanged.
                    return false;
                }
            }
            return false;
        }

        public boolean save() {
            if (enabled) {
                try {
                    JSONObject json = new JSONObject();
                    writeJson(json);
                    store.putString(cacheKey, json.toString(), true);
                    // Later saves are no-ops until setEnabled(true) is called.
                    setEnabled(false);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * code 0 means success. failure() uses -1 and carries no payload.
     */
    public static class TaskResult {
        public int code;
        public ResponseBundle.Entry payload;
        public Exception error;

        public TaskResult(int code, ResponseBundle.Entry payload, Exception error) {
            this.code = code;
            this.payload = payload;
            this.error = error;
        }

        public static TaskResult ofCode(int code) {
            return new TaskResult(code, null, null);
        }

        public static TaskResult ofPayload(ResponseBundle.Entry payload) {
            return new TaskResult(0, payload, null);
        }

        public static TaskResult failure() {
            return new TaskResult(-1, null, null);
        }

        public boolean isSuccess() {
            return this.code == 0;
        }
    }

    /**
     * status 0 means success and -1 means failed. unknownError is a failure with zero attempts.
     */
    public static class ExecResult {
        public int status;
        public int attempts;
        public Exception error;

        public ExecResult(int status, int attempts, Exception error) {
            this.status = status;
            this.attempts = attempts;
            this.error = error;
        }

        public static ExecResult failed(int attempts) {
            return new ExecResult(-1, attempts, null);
        }

        public static ExecResult success() {
            return new ExecResult(0, 0, null);
        }

        public static ExecResult unknownError() {
            return failed(0);
        }
    }

    public static class Flags {
        public boolean flag;
    }

    public static class Env {
        public Context context;
        public StoreManager store;
    }

    public static class Request {

    }

    public static class Response {

    }

    // newest first, ties broken by name
    public static Comparator<RegisteredTask> ORDER_BY_TIME = new Comparator<RegisteredTask>() {
        public int compareTasks(RegisteredTask a, RegisteredTask b) {
            // Only the sign of the difference is used. Timestamps 200 and 100 give d=100, so the
            // 200 task sorts first.
            long d = a.getTimestamp() - b.getTimestamp();
            if (d != 0) return d > 0 ? -1 : 1;
            // Equal timestamps fall back to lexicographic order of the task key.
            return a.getName().compareTo(b.getName());
        }

        @Override
        public int compare(RegisteredTask o1, RegisteredTask o2) {
            return compareTasks(o1, o2);
        }
    };

    public RegisteredTask(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public String getName() {
        return this.key;
    }

    public final void bind(Env config) {
        this.config = config;
        // Requires config.store to be non-null. Opens the storage named "cs".
        this.csConfig = config.store.storages().open("cs");
    }

    public long getTimestamp() {
        return timestamp;
    }

    public abstract void handle(Response response);
    public abstract RegisteredTask.ExecResult execute(Request request, ResponseBundle.Entry flag);
    public abstract RegisteredTask.TaskResult request(String targetPkg, Flags flags);
}
