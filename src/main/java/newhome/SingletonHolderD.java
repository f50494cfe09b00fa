/*
 * A final class whose static field holds one eagerly created instance, as in the other holders.
 */
package newhome;

public final class SingletonHolderD {
    public static final SingletonHolderD instance = new SingletonHolderD();
}
