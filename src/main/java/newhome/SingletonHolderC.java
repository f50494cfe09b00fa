/*
 * Holds one eagerly built shared instance in its public static final field.
 */
package newhome;

public final class SingletonHolderC {

    public static final SingletonHolderC instance = new SingletonHolderC();

}
