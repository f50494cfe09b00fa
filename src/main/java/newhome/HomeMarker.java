/*
 * Empty marker interface with no methods, usable only as a type tag.
 */
package newhome;

public interface HomeMarker {
}
