/*
 * Empty abstract base class with no members for subclasses to inherit.
 */
package newhome;

public abstract class AbstractRequestHandler {
}
