/*
 * Empty abstract class declaring no members, so subclasses inherit nothing from it.
 */
package newhome;

public abstract class HomeStub {
}
