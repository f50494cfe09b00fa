/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package newhome;

public abstract class BaseHolder3 {
}
