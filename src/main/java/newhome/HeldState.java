package newhome;

/** The state a StateHolder2 exposes. */
public interface HeldState {
}
