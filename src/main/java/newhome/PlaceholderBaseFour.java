/*
 * Abstract class declaring no members, so it cannot be instantiated directly.
 */
package newhome;

public abstract class PlaceholderBaseFour {
}
