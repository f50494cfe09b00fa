/*
 * Stand-in for the in-tree video SDK's native-library loader (com.baidu.vast.VastMediaSetting): the
 * player's .so files are not served by any registry. Each load asks the system loader for the named
 * library (or the file set with setVastMediaSoPath) once and remembers the answer; a library that
 * is not there reports false, and its callers then run without the native player.
 */
package com.baidu.vast;

import java.util.HashMap;
import java.util.Map;

public final class VastMediaSetting {
    private static final VastMediaSetting INSTANCE = new VastMediaSetting();

    private final Map<String, Boolean> loaded = new HashMap<>();
    private String vastMediaSoPath;
    private int paddleMobileLoadStatus;

    private VastMediaSetting() {
    }

    public static VastMediaSetting getInstance() {
        return INSTANCE;
    }

    /** A full path to the player library, used instead of the system library path. */
    public synchronized void setVastMediaSoPath(String soPath) {
        vastMediaSoPath = soPath;
        loaded.remove("vastplayer");
    }

    public boolean loadPlayerDependSo() {
        return load("vastplayer", vastMediaSoPath);
    }

    public boolean loadMMLDependSo() {
        return load("vastmml", null);
    }

    public boolean loadOpencvDependSo() {
        return load("opencv_java4", null);
    }

    /** Whether this build carries the super-resolution plug-in: only when its library loads. */
    public boolean getIsBuildSuperResolution() {
        return load("paddle_light_api_shared", null);
    }

    /** Loads the super-resolution libraries; 3 in getPaddleMobileLoadSoSatus means loaded. */
    public synchronized boolean loadSuperResolutionDependSo() {
        boolean ok = load("paddle_light_api_shared", null);
        paddleMobileLoadStatus = ok ? 3 : -1;
        return ok;
    }

    public synchronized int getPaddleMobileLoadSoSatus() {
        return paddleMobileLoadStatus;
    }

    private synchronized boolean load(String name, String path) {
        Boolean known = loaded.get(name);
        if (known != null) {
            return known;
        }
        boolean ok;
        try {
            if (path != null && !path.isEmpty()) {
                System.load(path);
            } else {
                System.loadLibrary(name);
            }
            ok = true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            ok = false;
        }
        loaded.put(name, ok);
        return ok;
    }
}
