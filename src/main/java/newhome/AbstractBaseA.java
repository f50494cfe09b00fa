/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package newhome;

public abstract class AbstractBaseA
{
}
