/*
 * Abstract subclass whose only constructor passes null for both of SessionBase's constructor
 * arguments.
 */
package newhome;

public abstract class BaseSession extends SessionBase {
    protected BaseSession() {
        super(null, null);
    }
}
