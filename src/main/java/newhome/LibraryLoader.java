package newhome;

/** Loads native libraries by name or by path (see NativeLibraryLoader). */
public interface LibraryLoader {
    void loadLibrary(String name);

    void load(String path);
}
