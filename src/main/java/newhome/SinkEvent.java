package newhome;

/** An event that an EventSink emits. */
public interface SinkEvent {
}
