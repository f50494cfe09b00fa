/*
 * Keeps the app's Application in a static field and lazily creates one shared PrismApp instance.
 * setApplication must run before with(), which otherwise throws. Static helpers list the running
 * processes whose names contain this package name and derive a short process suffix from a process
 * name.
 */
package com.baidu.speech.spil.sdk.prism.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class PrismApp {

    private static final String TAG = "PrismManager";

    private static Application sApplication;

    private static volatile PrismApp sInstance;

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * 获取进程列表，相同包名的进程
     *
     * @param context 上下文
     * @return 进程列表
     */
    public static List<Pair<Integer, String>> getProcList(Context context) {

        List<Pair<Integer, String>> list = new ArrayList<>();

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return list;
            }
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // Matching uses contains rather than equality, so "com.x" also matches
                // sub-processes such as "com.x:push".
                if (info.processName.contains(context.getPackageName())) {
                    list.add(new Pair<Integer, String>(info.pid, info.processName));
                }
            }
        }
        return list;
    }

    /***
     * 获取进程后缀
     *
     * @param proc 进程名
     * @return 进程后缀
     */
    public static String getProcSuffix(String proc) {

        String suffix;
        // Takes the text after the last colon: "com.x:push" gives "push", "a:b:c" gives "c", and a
        // name with no colon gives "main".
        if (proc.contains(":")) {
            suffix = proc.substring(proc.lastIndexOf(":") + 1);
        } else {
            suffix = "main";
        }
        return suffix;
    }

    public static boolean isInstalled() {
        // Reports true on every call without checking anything.
        return true;
    }

    public static void setApplication(Application application) {
        PrismApp.sApplication = application;
        // The instance is created on the first call only; later calls replace the Application but
        // keep the same instance.
        if (sInstance == null) {
            sInstance = new PrismApp();
        }
    }

    /**
     * get PrismApp instance
     *
     * @return PrismApp instance
     */
    public static PrismApp with() {
        if (sInstance == null) {
            throw new RuntimeException("you must init prism sdk first");
        }
        return sInstance;
    }
}
