/*
 * Abstract type with an empty body, so it carries no state or behavior.
 */
package newhome;

public abstract class ReservedType2 {
}
