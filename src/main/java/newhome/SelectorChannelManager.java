/*
 * A closeable coroutine scope that suspends select until a channel is ready for an interest, and
 * exposes its SelectorProvider.
 */
package newhome;

import io.ktor.network.selector.SelectInterest;

import java.io.Closeable;
import java.nio.channels.spi.SelectorProvider;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface SelectorChannelManager extends CoroutineScope, Closeable {
    Object select(SelectorChannel selectorChannel, SelectInterest selectInterest, Continuation continuation);

    SelectorProvider getProvider();
}
