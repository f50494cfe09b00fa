/*
 * Abstract subclass of MathUtils2 that adds no members and inherits everything unchanged.
 */
package newhome;

public abstract class BaseEntity extends MathUtils2 {
}
