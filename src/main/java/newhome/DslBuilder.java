/*
 * Creates a new ChannelRegistry, runs the block on it to configure it, then returns it. A null
 * block throws before anything is created.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder {
    public static final ChannelRegistry build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ChannelRegistry channelRegistry = new ChannelRegistry();
        block.invoke(channelRegistry);
        return channelRegistry;
    }
}
