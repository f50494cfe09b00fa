package newhome;

/**
 * Abstract and empty; it cannot be instantiated and defines nothing.
 */
public abstract class EmptyBase {
}
