/*
 * Empty abstract base type; it declares no fields or methods for subclasses to inherit.
 */
package newhome;

public abstract class AbstractCacheBase {
}
