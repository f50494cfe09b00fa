/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package newhome;

public abstract class AbstractStub {
}
