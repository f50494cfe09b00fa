package newhome;

import io.ktor.utils.io.ByteChannel;
import kotlin.Lazy;

public abstract class ByteChannelContentBase extends io.ktor.http.content.OutgoingContent.NoContent {
    public final Lazy channel = kotlin.LazyKt.lazy(() -> createByteChannel());

    /**
     * A channel that does not flush on each write.
     */
    public static final ByteChannel createByteChannel() {
        return new ByteChannel(false);
    }
}
