/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package newhome;

public abstract class HomeMarkerBase {
}
