/*
 * Declares an empty abstract base type that has no members at all.
 */
package newhome;

public abstract class ChatStateBase {}
