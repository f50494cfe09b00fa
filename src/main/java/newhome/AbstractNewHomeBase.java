/*
 * Declares an empty abstract base type with no members and no behavior.
 */
package newhome;

public abstract class AbstractNewHomeBase {
}
