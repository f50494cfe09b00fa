package newhome;

/**
 * Abstract and without members; it holds no state and cannot be instantiated.
 */
public abstract class EmptyMarker {
}
