// Stand-in for the speech SDK's high-pass filter switch (com.baidu.speech.utils.audioproc.HPFManager;
// the filter itself is native and not rebuilt).
package com.baidu.speech.utils.audioproc;

public class HPFManager {
    private static final HPFManager INSTANCE = new HPFManager();
    private boolean enabled;
    private boolean initialized;

    public static HPFManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setEnableHpf(boolean enable) {
        this.enabled = enable;
    }

    public synchronized void init() {
        initialized = enabled;
    }

    public synchronized void free() {
        initialized = false;
    }
}
