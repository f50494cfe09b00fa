/*
 * Declares a subtype of Marker6 that adds no members of its own.
 */
package newhome;

public interface ExtendedMarker2 extends Marker6 {
}
