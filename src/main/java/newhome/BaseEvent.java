/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package newhome;

public abstract class BaseEvent {
}
