package newhome;

import java.io.File;

/**
 * Adds nothing to FileBasedSource beyond a public constructor taking the file.
 */
public class FileSource extends FileBasedSource {

    public FileSource(File file) {
        super(file);
    }
}
