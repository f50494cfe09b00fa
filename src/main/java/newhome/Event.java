package newhome;

/** An event that an EventHandler handles. */
public interface Event {
}
