/*
 * Maps a file extension to its MIME type through Android's MimeTypeMap singleton.
 */
package newhome;

import android.webkit.MimeTypeMap;

public abstract class MimeTypes {
    public final static String mimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
