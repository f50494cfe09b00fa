package newhome;

public interface SessionCopier {
   /**
    * The result comes back as Object and completion is delivered through the continuation
    * argument.
    */
   Object copySession(String sessionId, int type, String source, String target, kotlin.coroutines.Continuation continuation);
}
