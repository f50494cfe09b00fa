// Stand-in for the speech SDK's gain control switch (com.baidu.speech.process.ProcessAudioManager; the
// AGC itself is native and not rebuilt).
package com.baidu.speech.process;

public class ProcessAudioManager {
    private static final ProcessAudioManager INSTANCE = new ProcessAudioManager();
    private boolean enableAgc;
    private boolean initialized;

    public static ProcessAudioManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setEnableAgc(boolean enable) {
        this.enableAgc = enable;
    }

    public synchronized void init() {
        initialized = enableAgc;
    }
}
