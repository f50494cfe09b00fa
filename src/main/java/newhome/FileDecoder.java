package newhome;

import com.bumptech.glide.load.Options;
import java.io.File;

/**
 * Wraps [File]s in a [FileSource].
 */
public class FileDecoder implements ResourceDecoder {



    /**
     * data must be a File, or the cast throws ClassCastException.
     */
    @Override
    public RecyclableItem a(Object data, int width, int height, Options options) {
        return decodeFile((File) data, width, height, options);
    }

    @Override
    public boolean b(Object data, Options options) {
        return handlesFile((File) data, options);
    }

    public RecyclableItem decodeFile(File file, int width, int height, Options options) {
        return new FileSource(file);
    }


    /**
     * Accepts every file. width, height and options are ignored when decoding.
     */
    public boolean handlesFile(File file, Options options) {
        return true;
    }


}
