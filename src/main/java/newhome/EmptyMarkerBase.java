/*
 * Empty abstract class that holds nothing and defines no methods.
 */
package newhome;

public abstract class EmptyMarkerBase {
}
