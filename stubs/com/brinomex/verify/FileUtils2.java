/* Stand-in for the number-verification SDK's FileUtils2 (the number-verification SDK is served by no registry; missing from the first commit): a copy of a stored value in a private file. */
package com.brinomex.verify;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils2 {
    /** The name of the file the cached value is copied to. */
    public static String getCachedValue() {
        return "cache";
    }

    /** Writes text to dir/name under the app's files; failures are logged. */
    public static void writeToFile(Context context, String dir, String name, String text) {
        if (context == null) {
            return;
        }
        File folder = new File(context.getFilesDir(), dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            MtLog.error("FileUtils2", "write failed: " + e.getMessage());
        }
    }
}
