/*
 * Declares an abstract base type with no members, fields or behaviour.
 */
package newhome;

public abstract class PreviewBase {}
