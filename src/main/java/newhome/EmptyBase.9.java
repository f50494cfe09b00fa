package newhome;

/**
 * Declares no members and cannot be instantiated directly.
 */
public abstract class EmptyBase {
}
