/*
 * Empty abstract base type with no fields or methods for subclasses to extend.
 */
package newhome;

public abstract class BaseEntity2 {
}
