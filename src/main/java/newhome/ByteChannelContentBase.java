package newhome;

import io.ktor.utils.io.ByteChannel;
import kotlin.Lazy;

public abstract class ByteChannelContentBase extends io.ktor.http.content.c.c_2 {
    public final Lazy channel = kotlin.LazyKt.lazy(() -> createByteChannel());

    /**
     * Mask 1 selects the default for the first argument.
     */
    public static final ByteChannel createByteChannel() {
        return new ByteChannel(false, 1, null);
    }
}
