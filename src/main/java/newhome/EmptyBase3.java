/*
 * Empty abstract base with no members, so subclasses inherit nothing from it.
 */
package newhome;

public abstract class EmptyBase3 {
}
