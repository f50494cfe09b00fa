/*
 * Abstract class with no fields or methods, usable only through subclasses.
 */
package newhome;

public abstract class EmptyStub {
}
