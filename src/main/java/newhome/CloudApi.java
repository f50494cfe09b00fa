package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every call takes a Continuation last and returns an untyped Object, which callers must cast.
 */
public interface CloudApi {
    Object listProjects(Continuation continuation);

    Object createProject(P2pSdkSession p2pSdkSession, Continuation continuation);

    Object upload(P2pSdkConfiguration p2pSdkConfiguration, Continuation continuation);

    Object getProjectDetail(String str, Continuation continuation);

    Object uploadFile(P2pDownloadRequest p2pDownloadRequest, Function1 errorMapper, Continuation continuation);

    Object refresh(Continuation continuation);
}
