/*
 * Declares an empty abstract base type with no fields or methods.
 */
package newhome;

public abstract class ResourceKey {}
