/*
 * Declares an empty abstract type with no fields or methods to inherit.
 */
package newhome;

public abstract class AbstractHolder3 {
}
