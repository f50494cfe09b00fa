package newhome;

public abstract class TextConversionKt {
    /**
     * Reads the buffer through SourceBufferReader, with no handling of its own.
     */
    public static final String toText(SourceBuffer sourceBuffer) {
        return SourceBufferReader.readText(sourceBuffer);
    }
}
