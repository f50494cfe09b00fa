/*
 * Abstract class with no members; it serves only as a base type.
 */
package newhome;

public abstract class AbstractMarker8 {
}
