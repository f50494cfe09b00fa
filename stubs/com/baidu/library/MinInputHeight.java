// Stand-in for the P2P SDK's process check (com.baidu.library.MinInputHeight): looks the process up
// among the app's running processes.
package com.baidu.library;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class MinInputHeight {
    public static ProcessDetect checkProcessAlive(String processName) {
        Context context = MaxInputHeight.appContext();
        if (context == null || processName == null) {
            return ProcessDetect.SKIP;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return ProcessDetect.SKIP;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (processName.equals(info.processName)) {
                return ProcessDetect.ALIVE;
            }
        }
        return ProcessDetect.DEAD;
    }
}
