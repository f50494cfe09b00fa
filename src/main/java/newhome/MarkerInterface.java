/*
 * Declares an interface with no methods.
 */
package newhome;

public interface MarkerInterface {

}
