/*
 * Empty interface that declares no methods; implementing it adds no behavior.
 */
package newhome;

public interface Marker4 {

}
