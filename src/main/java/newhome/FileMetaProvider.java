package newhome;

import kotlin.coroutines.Continuation;

public interface FileMetaProvider {
    /**
     * Takes a continuation last, in Kotlin suspend-function calling style.
     */
    Object fileMetas(String first, String second, Continuation continuation);
}
