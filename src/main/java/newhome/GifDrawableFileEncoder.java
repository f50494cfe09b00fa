/*
 * Glide encoder that writes a GIF resource's raw bytes to a file: encode casts the item to a
 * Resource and hands off to writeGifToFile, which takes the GifDrawable's backing buffer and
 * copies it to the file.
 */
package newhome;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawableFileEncoder implements ResourceEncoder {
    @Override
    public boolean encode(Object item, File file, Options options) {
        return writeGifToFile((Resource) item, file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE makes Glide cache the original unmodified data.
        return EncodeStrategy.SOURCE;
    }

    public boolean writeGifToFile(Resource item, File file, Options options) {
        GifDrawable gifDrawable = (GifDrawable) item.get();
        boolean success = false;
        // An IOException is caught and reported only as a false return.
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
        }
        return success;
    }
}
