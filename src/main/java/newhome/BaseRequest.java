/*
 * An empty abstract base type that declares no fields or methods.
 */
package newhome;

public abstract class BaseRequest {
}
