/*
 * Empty abstract class with only a no-argument constructor.
 */
package newhome;

public abstract class BaseMarkerTwo2 {
    public BaseMarkerTwo2() {
    }
}
