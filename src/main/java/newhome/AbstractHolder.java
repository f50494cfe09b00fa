/*
 * Empty abstract base class with no fields or methods for subclasses to extend.
 */
package newhome;

public abstract class AbstractHolder {
}
