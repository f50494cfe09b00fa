package newhome;

import java.io.File;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File get(Source2 key) {
        // Always a miss. put never calls the writer, so nothing is stored.
        return null;
    }

    @Override
    public void put(Source2 key, Writer writer) {
    }
}
