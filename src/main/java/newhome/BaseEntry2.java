/*
 * Declares an empty abstract base class; it gives subclasses no fields or methods.
 */
package newhome;

public abstract class BaseEntry2 {}
