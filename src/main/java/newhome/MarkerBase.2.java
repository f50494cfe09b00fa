package newhome;

/**
 * Abstract and memberless; only subclasses can be instantiated.
 */
public abstract class MarkerBase {
}
