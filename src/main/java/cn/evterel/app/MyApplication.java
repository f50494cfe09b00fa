/*
 * Application entry point that runs startup in two stages. attachBaseContext does early
 * initialization in every process. onCreate then records the application instance and, except in
 * the ":p2p" process, runs the full AppInitializer startup. isP2pProcess gets the current process
 * name from the platform on Android P and later. On older releases it matches this process id
 * against the running app processes.
 */
package cn.evterel.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.foundation.ubc.UBCInitializer;
import cn.evterel.app.shared.AppInitializer;
import cn.evterel.app.shared.AppInitializer_androidKt;

import java.util.Iterator;
import java.util.List;

import newhome.AppInitKt;
import newhome.StartupCountInitializer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MyApplication extends Application {
    public static final int $stable = 8;

    // True when running in the ":p2p" process, which skips the full app initialization.
    public final boolean isP2pProcess() {
        String str;
        // Application.getProcessName exists only from API 28; older releases fall back to the
        // ActivityManager scan below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            str = Application.getProcessName();
        } else {
            Object systemService = getSystemService("activity");
            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            str = null;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
                while (true) {
                    if (!it.hasNext()) {
                        // No running process matched this pid, so the name stays null.
                        runningAppProcessInfo = null;
                        break;
                    }
                    runningAppProcessInfo = it.next();
                    if (runningAppProcessInfo.pid == Process.myPid()) {
                        break;
                    }
                }
                if (runningAppProcessInfo != null) {
                    str = runningAppProcessInfo.processName;
                }
            }
        }
        // A null name counts as not the ":p2p" process, for example when the system service or
        // process list is unavailable; the suffix match is case-sensitive.
        return str != null && StringsKt.endsWith(str, ":p2p", false);
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // These run in attachBaseContext before any process check, so every process, including
        // ":p2p", gets them.
        AppInitKt.initInternal(this, false);
        UBCInitializer.INSTANCE.initializeUBC(this);
        StartupCountInitializer.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer_androidKt.setApplication(this);
        if (isP2pProcess()) {
            return;
        }
        new AppInitializer().onAppInit();
    }
}
