/*
 * Empty abstract base type that declares no members.
 */
package newhome;

public abstract class ReservedBase4 {
}
