/*
 * Empty abstract base type with no fields or methods, usable only as a shared supertype.
 */
package newhome;

public abstract class AbstractEventBase2 {
}
