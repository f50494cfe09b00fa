/*
 * Declares an empty abstract class with no fields or methods, so it only serves as a common
 * supertype.
 */
package newhome;

public abstract class AbstractRecord {
}
