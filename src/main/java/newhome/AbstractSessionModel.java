/*
 * Empty abstract base type with no fields, methods or constructors declared.
 */
package newhome;

public abstract class AbstractSessionModel
{
}
