// Stand-in for the push SDK's (techain) app-state helpers (the SDK can't be had): which process
// this is, flag files kept in the app's files folder, and whether a file exists.
package newhome;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class AppState {
    /**
     * 1 for the app's main process (named as the package), 2 for any other.
     */
    public static int getProcessType(Context context) {
        String process = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName()) ? 1 : 2;
    }

    /** Whether the file is there (FileWatchRegistry's check before it copies and watches). */
    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean hasFlag(Context context, String name) {
        return new File(context.getFilesDir(), name).exists();
    }

    /**
     * Writes the flag file with the value as its text; a failed write leaves no flag.
     */
    public static void setFlag(Context context, String name, int value) {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            file.delete();
        }
    }
}
