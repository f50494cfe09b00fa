/*
 * Exposes one eagerly created shared instance through INSTANCE; no other members.
 */
package newhome;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
