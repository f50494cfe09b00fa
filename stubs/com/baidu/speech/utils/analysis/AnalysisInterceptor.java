// Stand-in for the speech SDK's offline data collection (com.baidu.speech.utils.analysis): the
// collection server is not rebuilt; the interceptor keeps a count of what it sees for the running app.
package com.baidu.speech.utils.analysis;

import android.content.Context;

import com.baidu.speech.utils.LogUtil;

public class AnalysisInterceptor {
    private static final AnalysisInterceptor INSTANCE = new AnalysisInterceptor();
    private String pid;
    private int commands;
    private int events;

    public static AnalysisInterceptor getInstance() {
        return INSTANCE;
    }

    public synchronized void externInit(Context context, String pid) {
        this.pid = pid;
    }

    public synchronized void send(String command, String params, byte[] data, int offset, int length) {
        commands++;
    }

    public synchronized void onEvent(String name, String params, byte[] data, int offset, int length) {
        events++;
    }

    public void setTurbonetError(String message) {
        LogUtil.e("AnalysisInterceptor", "turbonet error (pid " + pid + ", " + commands + " commands, " + events + " events): " + message);
    }
}
