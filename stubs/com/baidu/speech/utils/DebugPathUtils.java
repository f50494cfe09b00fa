// Stand-in for the speech SDK's debug folder helper (com.baidu.speech.utils.DebugPathUtils): a
// per-run folder under the given one.
package com.baidu.speech.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DebugPathUtils {
    public static String genDebugDir(String base) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = new File(base, stamp);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
