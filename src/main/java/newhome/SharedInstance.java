/*
 * Final class with one eagerly created INSTANCE and no other members.
 */
package newhome;

public final class SharedInstance {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
