/*
 * Stateless class with no members other than one eagerly created, shared INSTANCE.
 */
package newhome;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
