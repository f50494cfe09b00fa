/*
 * Abstract class with no fields or methods; it serves only as a base type.
 */
package newhome;

public abstract class HomeAction {
}
