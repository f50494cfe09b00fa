package newhome;

import java.io.File;

/**
 * Wraps [File]s in a [FileSource].
 */
public class FileDecoder implements ResourceDecoder {



    /**
     * data must be a File, or the cast throws ClassCastException.
     */
    @Override
    public RecyclableItem a(Object data, int width, int height, DecodeOptions options) {
        return decodeFile((File) data, width, height, options);
    }

    @Override
    public boolean b(Object data, DecodeOptions options) {
        return handlesFile((File) data, options);
    }

    public RecyclableItem decodeFile(File file, int width, int height, DecodeOptions options) {
        return new FileSource(file);
    }


    /**
     * Accepts every file. width, height and options are ignored when decoding.
     */
    public boolean handlesFile(File file, DecodeOptions options) {
        return true;
    }


}
