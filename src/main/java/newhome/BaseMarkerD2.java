/*
 * Declares an empty abstract type with no state or methods.
 */
package newhome;

public abstract class BaseMarkerD2 {
}
