/*
 * Empty abstract class with no members, usable only as a type.
 */
package newhome;

public abstract class MarkerFour {
}
