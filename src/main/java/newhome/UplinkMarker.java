/*
 * Declares an interface with no members; implementers need no methods.
 */
package newhome;

public interface UplinkMarker {
}
