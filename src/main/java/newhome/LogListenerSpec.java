package newhome;

/**
 * Which log listener to build (EmptyBytesKt.toModel): the no-op kind is the only one the app names.
 */
public interface LogListenerSpec {
    final class NoOp implements LogListenerSpec {
    }
}
