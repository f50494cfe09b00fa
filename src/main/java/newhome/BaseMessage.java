/*
 * Abstract base type with no fields or methods; it can only be subclassed.
 */
package newhome;

public abstract class BaseMessage {
}
