/*
 * Empty abstract base class with no members for other types to extend.
 */
package newhome;

public abstract class AbstractMarker {
}
