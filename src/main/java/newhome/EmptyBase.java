/*
 * Declares an abstract class with no members, which can only serve as a supertype.
 */
package newhome;

public abstract class EmptyBase {}
