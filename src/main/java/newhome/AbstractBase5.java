/*
 * Declares an empty abstract class with no fields or methods.
 */
package newhome;

public abstract class AbstractBase5 {
}
