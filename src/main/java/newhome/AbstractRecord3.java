/*
 * Empty abstract class with no members; it can only be extended, never instantiated.
 */
package newhome;

public abstract class AbstractRecord3 {
}
