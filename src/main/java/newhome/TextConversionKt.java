package newhome;

import kotlinx.io.Source;

public abstract class TextConversionKt {
    /**
     * Reads the buffer through SourceBufferReader, with no handling of its own.
     */
    public static final String toText(Source sourceBuffer) {
        return SourceBufferReader.readText(sourceBuffer);
    }
}
