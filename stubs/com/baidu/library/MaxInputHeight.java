// Stand-in for the P2P SDK's process restart (com.baidu.library.MaxInputHeight): starts the app's
// service declared for the ":p2p" process again.
package com.baidu.library;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class MaxInputHeight {
    static Context appContext() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            return (Application) Class.forName("android.app.ActivityThread").getMethod("getApplication").invoke(thread);
        } catch (Throwable e) {
            return null;
        }
    }

    public static ServiceStart restartProcess(Object callbackListener) {
        Context context = appContext();
        if (context == null) {
            return ServiceStart.SKIP;
        }
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo service : services) {
                    if (service.processName != null && service.processName.endsWith(":p2p")) {
                        Intent intent = new Intent().setComponent(new ComponentName(context, service.name));
                        return context.startService(intent) != null ? ServiceStart.SUCCESS : ServiceStart.FAILED;
                    }
                }
            }
        } catch (Throwable e) {
            return ServiceStart.FAILED;
        }
        return ServiceStart.FAILED;
    }
}
