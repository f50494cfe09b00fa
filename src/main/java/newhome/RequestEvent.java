package newhome;

/** An event posted on RequestEventBus. */
public interface RequestEvent {
}
