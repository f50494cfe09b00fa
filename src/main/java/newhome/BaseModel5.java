/*
 * Declares an empty abstract model base class with no members.
 */
package newhome;

public abstract class BaseModel5 {
}
