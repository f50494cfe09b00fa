/*
 * onCreate sets up the P2P SDK singleton in a fixed order: Android context, data path, download
 * path, optional device id, a no-op callback, logOn, and then the native library load. A debug log
 * follows each step, so the last logged step shows where setup stopped. Any Throwable from the
 * sequence is caught and only logged, so the service stays created even when setup fails partway.
 * onBind returns null, so clients cannot bind to the service.
 */
package cn.evterel.app.feature.common.download.runtime;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.provider.Settings;

import androidx.compose.runtime.internal.StabilityInferred;

import co.touchlab.kermit.Severity;

import com.baidu.library.Key;
import com.baidu.library.P2P;

import kotlin.ResultKt;

import newhome.AppGraph;
import newhome.NoOpCallbackListener;
import kotlin.text.StringsKt;
import co.touchlab.kermit.BaseLogger;
import kotlin.Result;

/**
 * Service running in the ":p2p" process: configures the P2P SDK and loads the
 * jni-kservice native library there.
 */
@StabilityInferred(parameters = 0)
public final class P2pKService extends Service {
    public static final int $stable = 8;

    @Override
    public void onCreate() {
        super.onCreate();
        AppGraph appGraph = AppGraph.INSTANCE;
        final BaseLogger logger = appGraph.getLogger();
        Severity severity = Severity.Debug;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // The pid in this log shows which process actually created the service.
            logger.processLog(severity, "download", null, "[P2P-DIAG] P2pKService.onCreate enter, pid=" + Process.myPid());
        }
        try {
            P2P p2p_instance = P2P.getInstance();
            final BaseLogger logger2 = appGraph.getLogger();
            if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger2.processLog(severity, "download", null, "[P2P-DIAG] getInstance done");
            }
            // The application context is given to the SDK before any parameter is set.
            p2p_instance.setAndroidContext(getApplicationContext());
            final BaseLogger logger3 = appGraph.getLogger();
            if (logger3.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger3.processLog(severity, "download", null, "[P2P-DIAG] setAndroidContext done");
            }
            // Both paths get a trailing slash. SDK data goes under the files directory, and
            // downloads go under the cache directory on the next step.
            p2p_instance.setParameter(Key.APP_DATA_PATH, getFilesDir().getAbsolutePath() + "/");
            final BaseLogger logger4 = appGraph.getLogger();
            if (logger4.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger4.processLog(severity, "download", null, "[P2P-DIAG] setParameter APP_DATA_PATH done");
            }
            p2p_instance.setParameter(Key.APP_DOWNLOAD_PATH, getCacheDir().getAbsolutePath() + "/");
            final BaseLogger logger5 = appGraph.getLogger();
            if (logger5.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger5.processLog(severity, "download", null, "[P2P-DIAG] setParameter APP_DOWNLOAD_PATH done");
            }
            Object androidIdResult;
            // Reading ANDROID_ID is wrapped in a Kotlin Result, so an exception becomes a failure
            // value instead of ending the whole setup.
            try {
                Result.Companion companion = Result.Companion;
                androidIdResult = Settings.Secure.getString(getContentResolver(), "android_id");
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                androidIdResult = ResultKt.createFailure(e);
            }
            // A failure result maps to null here.
            String androidId = (String) ((androidIdResult instanceof Result.Failure) ? null : androidIdResult);
            // A null or blank id leaves DEVICE_ID unset instead of passing an empty value to the
            // SDK.
            if (androidId != null && !StringsKt.isBlank(androidId)) {
                p2p_instance.setParameter(Key.DEVICE_ID, androidId);
            }
            AppGraph appGraph2 = AppGraph.INSTANCE;
            BaseLogger logger6 = appGraph2.getLogger();
            Severity severity2 = Severity.Debug;
            if (logger6.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                // This log is written even when DEVICE_ID was skipped above.
                logger6.processLog(severity2, "download", null, "[P2P-DIAG] setParameter DEVICE_ID done");
            }
            // SDK callbacks in this process go to a no-op listener, not to the forwarding adapter.
            p2p_instance.setP2SPCallbackImpl(new NoOpCallbackListener());
            BaseLogger logger7 = appGraph2.getLogger();
            if (logger7.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger7.processLog(severity2, "download", null, "[P2P-DIAG] setP2SPCallbackImpl done");
            }
            p2p_instance.logOn();
            BaseLogger logger8 = appGraph2.getLogger();
            if (logger8.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger8.processLog(severity2, "download", null, "[P2P-DIAG] logOn done, loadLibrary begin");
            }
            // The library loads only after logOn succeeds. An UnsatisfiedLinkError here is a
            // Throwable, so the outer catch handles it.
            System.loadLibrary("jni-kservice");
            BaseLogger logger9 = appGraph2.getLogger();
            if (logger9.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger9.processLog(severity2, "download", null, "[P2P-DIAG] loadLibrary done");
            }
            BaseLogger logger10 = appGraph2.getLogger();
            if (logger10.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger10.processLog(severity2, "download", null, "[download] [P2P-KSERVICE] libjni-kservice loaded in :p2p process");
            }
        } catch (Throwable e) {
            // Nothing is rethrown or retried, and the failure is logged only at Debug level, so it
            // is invisible when the minimum severity is higher.
            final BaseLogger logger11 = AppGraph.INSTANCE.getLogger();
            Severity severity3 = Severity.Debug;
            if (logger11.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger11.processLog(severity3, "download", null, "[download] [P2P-KSERVICE] init failed: " + e);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
