/*
 * Declares an empty abstract class with nothing for subclasses to inherit.
 */
package newhome;

public abstract class BaseController {
}
