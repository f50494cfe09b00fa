/*
 * Declares an empty abstract type with no fields, methods or constructors of its own.
 */
package newhome;

public abstract class BaseMarker10
{
}
