/*
 * Declares an empty abstract class with no state or behaviour.
 */
package newhome;

public abstract class BaseMarker {
}
