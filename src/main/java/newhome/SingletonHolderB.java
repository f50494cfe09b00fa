/*
 * Final class exposing one eagerly created shared instance through a public static field.
 */
package newhome;

public final class SingletonHolderB {
    public  static final SingletonHolderB instance = new SingletonHolderB();
}
