/*
 * Declares an empty abstract type that can't be instantiated directly.
 */
package newhome;

public abstract class BaseMarkerC2 {
}
