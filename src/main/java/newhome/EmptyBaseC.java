/*
 * Abstract class with no members; subclasses inherit nothing beyond Object.
 */
package newhome;

public abstract class EmptyBaseC {
}
