/*
 * Hot-reloads config.json from the configured directory. start replaces any running watcher with a
 * ConfigFileObserver on that directory, which calls triggerReload when the file changes.
 * reloadConfig then passes the file path to WebViewDebugLoader, and stop halts and clears the
 * watcher. An empty configDir disables both start and reload, and failures while starting are
 * caught and logged at Warn instead of thrown.
 */
package newhome;

import android.os.FileObserver;

import co.touchlab.kermit.Severity;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.Unit;

public final class WebViewDebugObserver {
    public static final WebViewDebugObserver INSTANCE = new WebViewDebugObserver();

    /**
     * Static, so ConfigFileObserver's 500 ms debounce spans every watcher, including ones replaced
     * by a later start.
     */
    public static final AtomicLong lastEventTimeMillis = new AtomicLong(0);

    /**
     * volatile, so a stop on another thread sees the watcher that start stored.
     */
    public static volatile FileObserver observer;

    public static final int STABILITY = 8;

    public static final AtomicLong getLastEventTimeMillis() {
        return lastEventTimeMillis;
    }

    public static final void triggerReload(WebViewDebugObserver webViewDebugObserver) {
        webViewDebugObserver.reloadConfig();
    }

    public final void reloadConfig() {
        String configDir = NavConfig.INSTANCE.getConfigDir();
        if (configDir.length() == 0) {
            return;
        }
        String str = configDir + "/config.json";
        WebViewDebugLoader.INSTANCE.resolve(str, DebugLog.isEnabled());
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs only when the logger's minimum severity is Info or lower; the same gate precedes
        // each log call in this class.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "WebViewDebugObserver", null, "config.json 变化，已热重载（holder 已更新，下一次导航/刷新生效）");
        }
    }

    public final void start() {
        String configDir = NavConfig.INSTANCE.getConfigDir();
        if (configDir.length() == 0) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Debug;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebViewDebugObserver", null, "configDir 为空（非 debug / 未装载），不启动监听");
                return;
            }
            return;
        }
        // Stopping first means a repeated start does not leave the earlier watcher running.
        stop();
        try {
            Result.Companion companion = Result.Companion;
            // A failure to create the directory is swallowed, and watching is attempted anyway.
            new File(configDir).mkdirs();
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(error);
        }
        Object result;
        try {
            ConfigFileObserver configFileObserver = new ConfigFileObserver(configDir, this);
            configFileObserver.startWatching();
            // Stored only after startWatching returns, so a failure leaves observer null, as stop
            // left it.
            observer = configFileObserver;
            AppLogger logger2 = AppGraph.INSTANCE.getLogger();
            Severity severity2 = Severity.Info;
            if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger2.log(severity2, "WebViewDebugObserver", null, "已监听 " + configDir + "/config.json（flowmate 改配置热生效）");
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        // The caught throwable is pulled back out of the failure result and logged at Warn.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            AppLogger logger3 = AppGraph.INSTANCE.getLogger();
            Severity severity3 = Severity.Warn;
            if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger3.log(severity3, "WebViewDebugObserver", failure, "启动 config 监听失败：" + failure);
            }
        }
    }

    public final void stop() {
        FileObserver fileObserver = observer;
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
        observer = null;
    }
}
