/*
 * Abstract class with no members, usable only as a base type.
 */
package newhome;

public abstract class EmptyBase10 {
}
