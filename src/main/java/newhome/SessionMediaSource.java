package newhome;

import kotlin.coroutines.Continuation;

public interface SessionMediaSource {
    /**
     * Declared to return Object, so callers must cast the result.
     */
    Object getSessionMediaFiles(SessionMediaFilesRequest sessionMediaFilesRequest, Continuation continuation);
}
