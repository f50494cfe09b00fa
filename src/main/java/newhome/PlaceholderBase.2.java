package newhome;

/**
 * Declares nothing and must be subclassed before use.
 */
public abstract class PlaceholderBase {
}
