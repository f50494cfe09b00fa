/*
 * Singleton around an AsyncOperation that resolves device identifiers (aid, iid, oid, ssaid and
 * others) by type name. The plain getters call prepare on the caller's thread; requestId runs
 * prepare on the manager's single-thread executor, while requestIdWith hands the type to the
 * operation's execute with a callback. Either way ResultHandler posts the outcome to a chosen
 * Looper, the main one by default.
 */
package newhome;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.baidu.helios.OnGetIdResultCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncDeviceIdManager {

    /**
     * Copied into the operation's ready flag in the constructor, so changing it only affects an
     * instance built afterwards; getInstance builds just one.
     */
    public static boolean debug = false;
    /**
     * Volatile, so the instance written under getInstance's lock is visible to threads that read
     * the field directly.
     */
    public static volatile AsyncDeviceIdManager instance;
    public Context context;
    public AsyncOperation settings;
    public ExecutorService executor;

    public AsyncDeviceIdManager(Context context) {
        this.context = context.getApplicationContext();
        client = new AsyncOperationFactory(new OperationFactoryOptions());
        settings = client.create();

        AsyncOperation.Config config = new AsyncOperation.Config();
        config.clientBuilder = new PluginProviders();
        config.loggerBuilder = new ChannelProvider();
        config.context = this.context;
        // With zero core threads and an unbounded queue, the pool adds a thread only when none is
        // running, so tasks run one at a time on a single thread that ends after 30 idle seconds.
        config.backgroundExecutor = new ThreadPoolExecutor(
                0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // The maximum of Integer.MAX_VALUE is never reached: the unbounded queue accepts every
        // task, so this pool also runs one thread, which ends after 5 idle seconds.
        config.foregroundExecutor = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // The manager's own single-thread executor for requestId, so prepare runs off the caller's
        // thread and requests finish in submission order.
        executor = new ThreadPoolExecutor(
                0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        settings.setConfig(config);


        AsyncOperation.State2 state = new AsyncOperation.State2();
        state.ready = debug;
        settings.setState(state);
    }

    /**
     * 获取管理器的 settings。
     *
     * @param idManager id管理器
     * @return 管理器的 settings
     */
    public static AsyncOperation settingsOf(AsyncDeviceIdManager idManager) {
        return idManager.settings;
    }

    public synchronized static AsyncDeviceIdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncDeviceIdManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 获取aid
     *
     * @return aid
     */
    public String getAid() {
        // Runs prepare on the caller's thread and returns its message without checking whether the
        // result succeeded.
        return settings.prepare("aid", null).message;
    }

    /**
     * 获取底层的 AsyncOperation
     *
     * @return settings
     */
    public AsyncOperation getSettings() {
        return settings;
    }

    /**
     * 获取iid
     *
     * @return iid
     */
    public String getIid() {
        return settings.prepare("iid", null).message;
    }

    /**
     * 获取oid
     *
     * @return oid
     */
    public String getOid() {
        return settings.prepare("oid", null).message;
    }

    /**
     * 获取ssaid
     *
     * @return ssaid
     */
    public String getSsaid() {
        return settings.prepare("ssaid", null).message;
    }

    /**
     * 获取aid，结果在主线程回调
     *
     * @param callback 回调函数接口
     */
    public void requestIds(final OnGetIdResultCallback callback) {
        requestId(callback, Looper.getMainLooper());
    }

    /**
     * 在后台线程获取aid，结果在指定的Looper线程回调
     *
     * @param callback 回调函数接口
     */
    public void requestId(final OnGetIdResultCallback callback, final Looper looper) {
        final OnGetIdResultCallback onGetIdResultCallback = callback;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                AsyncOperation.Result2 result = settingsOf(AsyncDeviceIdManager.this).prepare("aid", null);
                // Built per request and bound to the given looper, so the callback runs on that
                // looper's thread.
                ResultHandler resultHandler = new ResultHandler(onGetIdResultCallback, looper);
                if (result.isSuccess()) {
                    resultHandler.onSuccess(result.message, null);
                } else {
                    resultHandler.onError(result.code, result.error, null);
                }
            }
        });
    }

    /**
     * 获取gaid
     *
     * @param callback 回调函数接口
     */
    public void getGaid(OnGetIdResultCallback callback) {
        requestIdWith("gaid", callback, Looper.getMainLooper());
    }

    /**
     * 获取oid2，结果在主线程回调
     * @param callback 获取oid2的回调
     */
    public void getOid2(OnGetIdResultCallback callback) {
        requestIdWith("oid2", callback, Looper.getMainLooper());
    }

    /**
     * Unlike requestId, leaves the threading to the operation's execute; only delivery goes
     * through ResultHandler.
     */
    public final void requestIdWith(String idType, OnGetIdResultCallback callback, Looper looper) {
        final ResultHandler handler = new ResultHandler(callback, looper);
        settings.execute(idType, null, new AsyncOperation.Callback2() {
            public void onSuccess(String result, Bundle meta) {
                handler.onSuccess(result, meta);
            }

            @Override
            public void onError(int status, Exception error, Bundle meta) {
                handler.onError(status, error, meta);
            }

            @Override
            public void onResult(Object value, Bundle meta) {
                // A plain result counts as success after a cast to String; a non-String value
                // throws ClassCastException here.
                onSuccess((String) value, meta);
            }
        });
    }

    /**
     * 获取oid，结果在主线程回调
     * @param callback 获取oid的回调
     */
    public void fetchOid(OnGetIdResultCallback callback) {
        requestIdWith("oid", callback, Looper.getMainLooper());
    }

    public AsyncOperationFactory client;

    /**
     * 将callback消息发送到指定的Looper线程中。
     */
    public static class ResultHandler extends Handler {
        public OnGetIdResultCallback callback;

        public ResultHandler(OnGetIdResultCallback callback, Looper looper) {
            super(looper);
            this.callback = callback;
        }

        public void onError(int code, Exception exception, Bundle meta) {
            // what 1 marks an error: the status code rides in arg1, the exception and meta as a
            // Pair.
            obtainMessage(
                    1,
                    code,
                    0,
                    Pair.create(exception, meta)).sendToTarget();
        }

        public void onSuccess(Object result, Bundle meta) {
            obtainMessage(0, Pair.create(result, meta)).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler's looper; success reaches the callback's onResult, errors its
            // onError, other codes are dropped.
            switch (msg.what) {
                case 0:
                    Pair<Object, Bundle> data = (Pair<Object, Bundle>) msg.obj;
                    callback.onResult(data.first, data.second);
                    break;
                case 1:
                    Pair<Exception, Bundle> errData = (Pair<Exception, Bundle>) msg.obj;
                    callback.onError(msg.arg1, errData.first, errData.second);
                    break;
                default:
                    break;
            }
        }
    }


}
