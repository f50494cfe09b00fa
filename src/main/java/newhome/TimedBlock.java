package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class TimedBlock {
    public final lk5 block;
    /**
     * timeout is a boxed Long and may be null; unboxing a null throws NullPointerException.
     */
    public final Long timeout;

    public TimedBlock(Long timeout, lk5 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.timeout = timeout;
        this.block = block;
    }

    public final lk5 getBlock() {
        return this.block;
    }

    public final Long getTimeout() {
        return this.timeout;
    }
}
