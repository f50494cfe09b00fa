/*
 * Abstract class with no members, fields or methods of its own.
 */
package newhome;

public abstract class BaseMarker6 {
}
