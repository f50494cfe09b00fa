/*
 * Declares an abstract class with no fields or methods of its own.
 */
package newhome;

public abstract class AbstractHolderTwo {
}
