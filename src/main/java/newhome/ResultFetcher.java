package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend-style methods: the continuation comes last and the result returns as Object.
 */
public interface ResultFetcher {
    Object fetchByKey(String str, Continuation continuation);

    Object fetchByRequest(P2pDownloadRequest downloadData, Function1 errorMapper, Continuation continuation);
}
