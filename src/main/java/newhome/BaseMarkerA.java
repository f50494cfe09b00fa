/*
 * Abstract class with no fields or methods, only a no-argument constructor.
 */
package newhome;

public abstract class BaseMarkerA {
    public BaseMarkerA(){
        super();
    }
}
