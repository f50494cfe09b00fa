package newhome;

/**
 * report takes a SuspendCallback continuation and returns an untyped Object result.
 */
public interface ReportSink {
    Object report(String payload, kotlin.coroutines.Continuation continuation);
}
