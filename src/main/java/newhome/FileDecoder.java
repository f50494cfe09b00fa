/*
 * Glide ResourceDecoder that hands a File through unchanged inside a FileResource. It ignores
 * width, height and options, and it reports every File as handled.
 */
package newhome;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;
import java.io.File;

/**
 * Wraps [File]s in a [FileSource].
 */
public class FileDecoder implements ResourceDecoder {



    @Override
    public Resource decode(Object data, int width, int height, Options options) {
        return decodeFile((File) data, width, height, options);
    }

    @Override
    public boolean handles(Object data, Options options) {
        return handlesFile((File) data, options);
    }

    public Resource decodeFile(File file, int width, int height, Options options) {
        return new FileResource(file);
    }


    public boolean handlesFile(File file, Options options) {
        // Returning true without checks means the decoder accepts any File it is offered,
        // including ones that do not exist.
        return true;
    }


}
