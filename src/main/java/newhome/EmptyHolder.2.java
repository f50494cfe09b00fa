package newhome;

/**
 * Abstract with no members; it holds nothing and cannot be instantiated.
 */
public abstract class EmptyHolder {
}
