/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package newhome;

public abstract class ContentBase2 {
}
