/*
 * Pairs a required zero-argument block with a timeout that may be null; both are fixed at
 * construction and read back through getters.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimedBlock {
    public final Function0 block;
    public final Long timeout;

    public TimedBlock(Long timeout, Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.timeout = timeout;
        this.block = block;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    public final Long getTimeout() {
        return this.timeout;
    }
}
