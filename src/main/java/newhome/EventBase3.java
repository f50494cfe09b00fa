/*
 * Declares an empty abstract base type with no members or behavior.
 */
package newhome;

public abstract class EventBase3 {}
