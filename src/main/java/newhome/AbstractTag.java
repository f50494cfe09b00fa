/*
 * Empty abstract base type; it declares nothing, so subclasses supply all behavior.
 */
package newhome;

public abstract class AbstractTag {
}
