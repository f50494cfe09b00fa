package newhome;

/**
 * Being abstract with no members, it cannot be instantiated and adds no behavior.
 */
public abstract class EmptyBase {
    // Intentionally empty.
}
