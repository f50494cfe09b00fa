/*
 * Abstract base class with no fields or methods, adding no behavior.
 */
package newhome;

public abstract class BaseRegistry {
}
