/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package newhome;

public abstract class AbstractBackTopBase {
    public AbstractBackTopBase() {
    }
}
