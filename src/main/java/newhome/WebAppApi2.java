package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Methods taking a Continuation are suspending calls that complete through it.
 */
public interface WebAppApi2 {
    Object load(Function1 errorMapper, Continuation continuation);

    Object refresh(Function1 errorMapper, Continuation continuation);

    DataStream infoStream();

    DataStream statusStream();

    DataStream eventStream();

    Object save(Function1 errorMapper, Continuation continuation);
}
