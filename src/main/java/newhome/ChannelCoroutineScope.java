/*
 * Pairs a ContinuationState with a coroutine context and exposes that context as a CoroutineScope,
 * so code that receives the scope can reach both. Both values are checked non-null and fixed at
 * construction.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelCoroutineScope implements CoroutineScope {
    public final ContinuationState channel;
    public final CoroutineContext coroutineContext;

    public ChannelCoroutineScope(ContinuationState channel, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.channel = channel;
        this.coroutineContext = coroutineContext;
    }

    public final ContinuationState getChannel() {
        return this.channel;
    }

    /**
     * Returns the context given to the constructor, unchanged.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
