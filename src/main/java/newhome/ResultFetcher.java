package newhome;

/**
 * Suspend-style methods: the continuation comes last and the result returns as Object.
 */
public interface ResultFetcher {
    Object fetchByKey(String str, Continuation continuation);

    Object fetchByRequest(P2pDownloadRequest downloadData, ErrorMapper errorMapper, Continuation continuation);
}
