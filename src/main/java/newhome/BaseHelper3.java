/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package newhome;

public abstract class BaseHelper3 {}
