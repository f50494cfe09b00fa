/*
 * Declares an empty abstract type; it adds no state or behaviour.
 */
package newhome;

public abstract class SessionEntity {}
