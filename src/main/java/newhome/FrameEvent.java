package newhome;

/** A frame that a FrameListener receives. */
public interface FrameEvent {
}
