/*
 * Abstract class with no members; it can be extended but not instantiated.
 */
package newhome;

public abstract class ReservedMarker {
}
