package newhome;

import kotlin.coroutines.Continuation;

public interface FileMetaProvider2 {
    /**
     * Takes a Continuation, so it is called as a suspending lookup.
     */
    Object fileMetas(String parentId, String fileIds, Continuation continuation);
}
