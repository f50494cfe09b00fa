/*
 * Empty abstract class with no members; extending it adds only this supertype.
 */
package newhome;

public abstract class AbstractResultBase {
}
