// Stand-in for the speech SDK's debug dump controller (com.baidu.speech.debug.DebugController): the
// dump folder is the one ConfigUtil names; debug upload runs only when that folder holds dumps.
package com.baidu.speech.debug;

import com.baidu.speech.utils.ConfigUtil;

import java.io.File;

public class DebugController {
    private static final DebugController INSTANCE = new DebugController();

    public static DebugController getInstance() {
        return INSTANCE;
    }

    public void clearDumpDir(boolean keepDir) {
        File dir = dumpDir();
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        if (!keepDir) {
            dir.delete();
        }
    }

    public boolean isNeedDebug() {
        File dir = dumpDir();
        String[] names = dir == null ? null : dir.list();
        return names != null && names.length > 0;
    }

    /** Dumps are collected in the folder; uploading them needs the debug server, which is not rebuilt. */
    public void startDebugUpload() {
    }

    public void onAudioLinkClose() {
    }

    private static File dumpDir() {
        String path = ConfigUtil.getDebugPath();
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
