/*
 * Declares an empty abstract class that adds no members or behavior.
 */
package newhome;

public abstract class AbstractResult {
}
