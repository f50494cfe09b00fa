/*
 * Defines the contract for a pluggable asynchronous operation. A caller injects a Config of shared
 * dependencies and a State2, may check isSupported and prepare for a path, and then calls execute,
 * which reports back through Callback2. setState passes each new state straight to the subclass
 * hook, so a subclass sees every state change. Result2 carries an integer code, and only zero
 * counts as success.
 */
package newhome;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

public abstract class AsyncOperation {
    public Config config;
    public State2 state;

    public static class Config {
        public Context context;
        public NetworkClient.ClientBuilder clientBuilder;
        public KeyedItemStore.ItemSource loggerBuilder;
        public ExecutorService backgroundExecutor;
        public ExecutorService foregroundExecutor;
    }

    public static class State2 {
        public boolean ready = false;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setState(State2 state) {
        // The field is assigned before the hook runs, so onStateChanged can read this.state as
        // well as its argument.
        this.state = state;
        onStateChanged(state);
    }

    public static class Result2 {
        public int code;
        public String message;
        public Exception error;

        public Result2() {
        }

        public static Result2 success(String message) {
            Result2 result = new Result2();
            // Zero is the code that isSuccess tests for, so a Result2 built with failure(0, e)
            // would also report isSuccess true.
            result.code = 0;
            result.message = message;
            return result;
        }

        public static Result2 failure(int error, Exception e) {
            Result2 result = new Result2();
            result.code = error;
            result.error = e;
            return result;
        }

        public boolean isSuccess() {
            return code == 0;
        }

        public Result2(int i, String str, Exception exc) {
            this.code = i;
            this.message = str;
            this.error = exc;
        }
    }

    public abstract void execute(String str, Bundle bundle, Callback2 callback);

    public abstract boolean isSupported(String path);

    public abstract void onStateChanged(State2 state);

    public abstract Result2 prepare(String path, Bundle bundle);

    public abstract void cancel();

    public interface Callback2 {
        void onResult(Object result, Bundle bundle);

        void onError(int errorType, Exception e, Bundle bundle);
    }
}
