package newhome;

/**
 * load, submit and update suspend through the Continuation. getState returns the holder directly.
 */
public interface SessionController {
    Object load(Continuation continuation);

    Object submit(P2pSdkSession session, Continuation continuation);

    Object update(P2pSdkConfiguration configuration, P2pSdkSession session, Continuation continuation);

    ValueHolder2 getState();
}
