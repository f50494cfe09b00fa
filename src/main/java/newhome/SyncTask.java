/*
 * Base for keyed, timestamped tasks. Subclasses implement load, execute and store, and bind
 * attaches the shared Environment2 and opens the cs section of its settings store as cacheSession.
 * Nested value types carry results: Outcome, whose primary code starts at -1, and Result2, whose
 * code 0 means success. PersistentItem saves and restores its own JSON under a key derived from
 * its cache key, and COMPARATOR sorts tasks newest first.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SyncTask {

    /**
     * Context handed to bind; prefs must be set, since bind reads it straight away.
     */
    public static class Environment2 {
        public Context context;
        public SettingsStore prefs;
        public ProviderRegistry store;
    }

    public SettingsStore.Section cacheSession;
    public Environment2 env;
    public long timestamp;
    public final String key;

    public static class Flags {
        public boolean retry;
        public boolean allowed;
    }

    /**
     * initial and withSecondary leave primary at -1; only ok or a direct constructor call gives it
     * 0.
     */
    public static class Outcome {
        public int secondary;
        public int primary;
        public Exception error;
        public Outcome(int primary, int secondary, Exception error) {
            this.primary = primary;
            this.secondary = secondary;
            this.error = error;
        }
        public static Outcome initial() {
            return withSecondary(0);
        }
        public static Outcome withSecondary(int s) {
            return new Outcome(-1, s, null);
        }
        public static Outcome ok() {
            return new Outcome(0, 0, null);
        }
    }

    /**
     * isSuccess looks only at code, so a Result2 with code 0 and an attached exception still
     * counts as a success.
     */
    public static class Result2 {
        public int code;
        public Object data;
        public String message;
        public Exception exception;
        public Result2(int code, String message, Exception exception) {
            this.code = code;
            this.message = message;
            this.exception = exception;
        }

        public static Result2 failure() {
            return ofCode(-1);
        }

        public static Result2 ofCode(int code) {
            return new Result2(code, null, null);
        }

        public static Result2 withException(int code, Exception e) {
            return new Result2(code, null, e);
        }

        public static Result2 fromException(Exception e) {
            return new Result2(-1, null, e);
        }

        public static Result2 success(String msg) {
            return new Result2(0, msg, null);
        }

        public boolean isSuccess() {
            return this.code == 0;
        }

    }

    public static class TaskInput {

    }

    public static class TaskOutput {

    }

    /**
     * Works one shot at a time: enabled starts true, and a successful save or restore clears it,
     * so later saves return false until setEnabled(true) is called.
     */
    public abstract static class PersistentItem {

        public SettingsStore.Section session;
        public String target;
        public String cacheKey;
        public boolean enabled = true;

        public PersistentItem(SettingsStore.Section session, String cacheKey) {
            this.session = session;
            this.cacheKey = cacheKey;
            // Example: cacheKey ab gives bytes 0x61 0x62, which encode to YWI without padding, so
            // target is target-pkg-YWI; getBytes uses the platform default charset.
            String encoded = Base64.encodeToString(cacheKey.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
            target = "target-pkg-" + encoded;
        }

        public abstract void writeTo(JSONObject obj) throws JSONException;
        public abstract void readFrom(JSONObject obj) throws JSONException;

        public void setEnabled(boolean e) {
            enabled = e;
        }

        public boolean save() {
            // A disabled item writes nothing. On an exception the item stays enabled, so a later
            // save can try again.
            if (!enabled) return false;
            try {
                JSONObject obj = new JSONObject();
                writeTo(obj);
                String s = obj.toString();
                session.putString(target, s, true);
                setEnabled(false);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public boolean restore() {
            String s = session.getString(target, true);
            // Missing or empty stored text returns false and leaves the item's fields and enabled
            // flag untouched.
            if (TextUtils.isEmpty(s)) return false;
            try {
                JSONObject obj = new JSONObject(s);
                readFrom(obj);
                setEnabled(false);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public abstract Result2 load(String something, Flags flags);
    public abstract Outcome execute(TaskInput something);
    public abstract void store(TaskOutput to);

    /**
     * Must run before anything reads env or cacheSession; a null env or prefs throws
     * NullPointerException here.
     */
    public final void bind(Environment2 env) {
        this.env = env;
        this.cacheSession = env.prefs.getStore().getSection("cs");
    }

    public static Comparator<SyncTask> COMPARATOR = new Comparator<SyncTask>() {
        @Override
        public int compare(SyncTask lhs, SyncTask rhs) {

            // The sign of diff is used rather than casting it to int, which could overflow for
            // timestamps far apart. For timestamps 200 and 100, diff is 100 and -1 puts the 200
            // task first; equal timestamps fall back to key order.
            long diff = lhs.getTimestamp() - rhs.getTimestamp();

            if (diff != 0) {
                // newer timestamps sort first
                return diff > 0 ? -1 : 1;
            }

            return lhs.getKey().compareTo(rhs.getKey());
        }
    };



    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long t) {
        this.timestamp = t;
    }

    public SyncTask(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public String getKey() {
        return key;
    }

}
