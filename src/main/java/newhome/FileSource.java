package newhome;

import com.bumptech.glide.load.resource.SimpleResource;
import java.io.File;

/**
 * Adds nothing to Glide's SimpleResource beyond a public constructor taking the file.
 */
public class FileSource extends SimpleResource {

    public FileSource(File file) {
        super(file);
    }
}
