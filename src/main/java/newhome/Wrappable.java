package newhome;

/** Wraps a Target and tells whether it is active (NonActiveWrapper never is). */
public interface Wrappable {
    Target getTarget();

    boolean isActive();
}
