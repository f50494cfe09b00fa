/*
 * Declares an empty abstract adapter base class with no members.
 */
package newhome;

public abstract class BaseTypeAdapter {
}
