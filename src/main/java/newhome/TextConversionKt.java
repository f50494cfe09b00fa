package newhome;

import kotlinx.io.Source;

public abstract class TextConversionKt {
    /**
     * Reads the buffer through kotlinx-io readString, with no handling of its own.
     */
    public static final String toText(Source sourceBuffer) {
        return kotlinx.io.Utf8Kt.readString(sourceBuffer);
    }
}
