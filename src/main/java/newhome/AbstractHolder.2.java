package newhome;

/**
 * Empty abstract type with no members; it cannot be instantiated.
 */
public abstract class AbstractHolder {
}
