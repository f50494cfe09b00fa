/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package newhome;

public abstract class AbstractHolder5 {}
