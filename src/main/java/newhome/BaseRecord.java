/*
 * Empty abstract base class, with no fields or methods, for other classes to extend.
 */
package newhome;

public abstract class BaseRecord {
}
