package newhome;

/**
 * Methods taking a Continuation are suspending calls that complete through it.
 */
public interface WebAppApi2 {
    Object load(ErrorMapper errorMapper, Continuation continuation);

    Object refresh(ErrorMapper errorMapper, Continuation continuation);

    DataStream infoStream();

    DataStream statusStream();

    DataStream eventStream();

    Object save(ErrorMapper errorMapper, Continuation continuation);
}
