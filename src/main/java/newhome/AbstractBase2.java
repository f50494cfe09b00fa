/*
 * Empty abstract base type with no members of its own; subclasses inherit only from Object.
 */
package newhome;

public abstract class AbstractBase2 {
}
