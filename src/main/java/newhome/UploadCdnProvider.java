package newhome;

import kotlin.coroutines.Continuation;

public interface UploadCdnProvider {
    /**
     * Kotlin suspend signature: the return value is either the result or the coroutine suspension
     * marker.
     */
    Object getUploadCDNList(boolean forceRefresh, Continuation continuation);
}
