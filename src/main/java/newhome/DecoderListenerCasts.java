/*
 * Casts any object to ImageDecoder's header-decoded listener type; a non-matching object throws
 * ClassCastException.
 */
package newhome;

import android.graphics.ImageDecoder;

public abstract class DecoderListenerCasts {

    public static ImageDecoder.OnHeaderDecodedListener asHeaderListener(Object decoder) {
        return (ImageDecoder.OnHeaderDecodedListener) decoder;
    }

}
