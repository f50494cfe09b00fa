/*
 * Empty abstract base type with no members, so subclasses inherit only the type itself.
 */
package newhome;

public abstract class BaseMarker4 {
}
