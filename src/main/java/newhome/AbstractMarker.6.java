package newhome;

/**
 * An empty abstract class that can only be extended.
 */
public abstract class AbstractMarker {
}
