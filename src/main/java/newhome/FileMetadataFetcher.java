package newhome;

import kotlin.coroutines.Continuation;

public interface FileMetadataFetcher {
    /**
     * The Continuation parameter makes this a Kotlin suspend function seen from Java.
     */
    Object fileMetas(String str, String str2, Continuation continuation);
}
