/*
 * Shares one zero-length byte array and maps a LogListenerSpec to its LogListener.
 */
package newhome;

import kotlin.NoWhenBranchMatchedException;

public abstract class EmptyBytesKt {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final byte[] getEmptyBytes() {
        return EMPTY_BYTES;
    }

    /**
     * Only LogListenerSpec.NoOp maps, to the shared NoOpLogListener singleton; any other spec
     * throws NoWhenBranchMatchedException.
     */
    public static final LogListener toModel(LogListenerSpec spec) {
        if (spec instanceof LogListenerSpec.NoOp) {
            return LogListener.NoOpLogListener.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
