/*
 * Empty abstract base type with no fields or methods; subclasses supply everything.
 */
package newhome;

public abstract class BaseAdapter2  {
}
