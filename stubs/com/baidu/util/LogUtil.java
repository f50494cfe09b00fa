// Stand-in for the client-update SDK's log switch (com.baidu.util.LogUtil): one instance per process
// holding whether the SDK's log also goes to System.out.
package com.baidu.util;

import android.content.Context;

public class LogUtil {
    private static volatile LogUtil instance;
    private volatile boolean sysoLog;

    private LogUtil() {
    }

    public static LogUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (LogUtil.class) {
                if (instance == null) {
                    instance = new LogUtil();
                }
            }
        }
        return instance;
    }

    public void setSysoLog(boolean enabled) {
        this.sysoLog = enabled;
    }
}
