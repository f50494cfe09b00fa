/*
 * A coroutine Job that also receives SinkEvent values through emit.
 */
package newhome;

public interface EventSink extends kotlinx.coroutines.Job {
    void emit(SinkEvent event);
}
