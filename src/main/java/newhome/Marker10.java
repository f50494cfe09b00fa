/*
 * Empty interface declaring no methods; implementing it adds no behavior.
 */
package newhome;

public interface Marker10 {
}
