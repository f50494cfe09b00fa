package newhome;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawableFileEncoder implements w6b {
    @Override
    public boolean a(Object item, File file, xm9 options) {
        return writeGifToFile((k6b) item, file, options);
    }

    @Override
    public EncodeStrategy b(xm9 options) {
        // SOURCE: the GIF's raw buffer is written as-is; frames are not re-encoded.
        return EncodeStrategy.SOURCE;
    }

    /**
     * An IOException is caught and reported only through a false return.
     */
    public boolean writeGifToFile(k6b item, File file, xm9 options) {
        GifDrawable gifDrawable = (GifDrawable) item.get();
        boolean success = false;
        try {
            qf0.e(gifDrawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
        }
        return success;
    }
}
