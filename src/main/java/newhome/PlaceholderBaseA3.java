/*
 * Declares an empty abstract base class with no members or behavior.
 */
package newhome;

public abstract class PlaceholderBaseA3 {
}
