/*
 * Empty abstract base class that declares no fields or methods.
 */
package newhome;

public abstract class BaseCallback {
}
