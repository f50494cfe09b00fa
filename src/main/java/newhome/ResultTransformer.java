package newhome;

public interface ResultTransformer
{
    Object transform(final SuspendContinuation continuation);
}
