/*
 * Implements LibraryLoader by forwarding library names to System.loadLibrary and full file paths
 * to System.load.
 */
package newhome;

public final class NativeLibraryLoader implements LibraryLoader {

    public static NativeLibraryLoader create() {
        return new NativeLibraryLoader();
    }

    @Override
    public void loadLibrary(String str) {
        System.loadLibrary(str);
    }

    @Override
    public void load(String str) {
        System.load(str);
    }
}
