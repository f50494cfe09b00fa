// Stand-in for the UBC statistics SDK's storage names: FILES_SUBDIR is its folder under the app's
// files directory (FileUtils2.getFilesPath).
package newhome;

public final class StorageConstants {
    public static final String FILES_SUBDIR = "ubc";

    private StorageConstants() {
    }
}
