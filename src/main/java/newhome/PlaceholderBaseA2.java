/*
 * Declares an empty abstract class with no members or behavior.
 */
package newhome;

public abstract class PlaceholderBaseA2 {
}
