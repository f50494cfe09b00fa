/*
 * An empty abstract base type with no fields or methods of its own.
 */
package newhome;

public abstract class AbstractModel {
}
