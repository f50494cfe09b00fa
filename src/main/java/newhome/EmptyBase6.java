/*
 * Declares an empty abstract base class with no fields or methods.
 */
package newhome;

public abstract class EmptyBase6 {}
