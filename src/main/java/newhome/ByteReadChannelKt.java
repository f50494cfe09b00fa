package newhome;

import io.ktor.utils.io.CountedByteReadChannel;

public abstract class ByteReadChannelKt {
    /**
     * Wraps the body in a counting read channel. byteBody must be non-null.
     */
    public static final CountedByteReadChannel asCountedChannel(ByteBody byteBody) {
        ParamChecks.checkNotNullParameter(byteBody, "<this>");
        return new CountedByteReadChannel(byteBody);
    }
}
