/*
 * Declares an empty abstract base type that adds no members or behavior.
 */
package newhome;

public abstract class ResultBase2 {}
