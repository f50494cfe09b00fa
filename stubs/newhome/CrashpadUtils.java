// Stand-in for the native crash SDK's Crashpad helpers (the SDK is not served): the name of the
// crash database folder, and a dump file named by its crash's name (<name>.dmp).
package newhome;

import android.text.TextUtils;

public final class CrashpadUtils {
    private CrashpadUtils() {
    }

    public static String databaseFileName() {
        return "database";
    }

    public static final class DumpFile {
        public final String name;

        public DumpFile(String name) {
            this.name = name;
        }

        public static DumpFile fromName(String name) {
            return TextUtils.isEmpty(name) ? null : new DumpFile(name);
        }

        public static String fileName(DumpFile dumpFile) {
            return dumpFile.name + ".dmp";
        }
    }
}
