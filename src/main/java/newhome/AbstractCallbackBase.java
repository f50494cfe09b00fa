/*
 * Empty abstract base type with no members, serving only as a common supertype.
 */
package newhome;

public abstract class AbstractCallbackBase {
}
