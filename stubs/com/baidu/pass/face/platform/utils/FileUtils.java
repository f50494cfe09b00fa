/* Stand-in for the face SDK's FileUtils (served by no registry). */
package com.baidu.pass.face.platform.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /** Opens file for writing from the start, making its folders first. */
    public static FileOutputStream openNewFileOutput(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new FileOutputStream(file, false);
    }
}
