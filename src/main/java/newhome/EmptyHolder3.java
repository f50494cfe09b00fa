/*
 * Final class whose only member is a shared INSTANCE; it holds no state.
 */
package newhome;

public final class EmptyHolder3 {
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
