package newhome;

/** What a Wrappable wraps. */
public interface Target {
}
