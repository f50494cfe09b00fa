/*
 * Holds one eagerly created shared INSTANCE and no other state.
 */
package newhome;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
