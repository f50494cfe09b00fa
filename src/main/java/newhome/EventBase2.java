/*
 * Declares an empty abstract base class that cannot be instantiated directly.
 */
package newhome;

public abstract class EventBase2 {}
