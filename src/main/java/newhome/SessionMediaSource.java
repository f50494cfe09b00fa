package newhome;

public interface SessionMediaSource {
    /**
     * Declared to return Object, so callers must cast the result.
     */
    Object getSessionMediaFiles(SessionMediaFilesRequest sessionMediaFilesRequest, rn1 continuation);
}
