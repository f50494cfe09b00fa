/*
 * Abstract class without members; extending it adds the type and nothing else.
 */
package newhome;

public abstract class MarkerBaseThree {
}
