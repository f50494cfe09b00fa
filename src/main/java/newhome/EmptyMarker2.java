/*
 * Declares an interface with no methods or constants.
 */
package newhome;

public interface EmptyMarker2 {
}
