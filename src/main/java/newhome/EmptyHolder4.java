/*
 * Holds one eagerly created instance in INSTANCE; the class keeps no state.
 */
package newhome;

public final class EmptyHolder4 {
    public final static EmptyHolder4 INSTANCE;

    public EmptyHolder4() {
        super();
    }

    static {
        INSTANCE = new EmptyHolder4();
    }
}
