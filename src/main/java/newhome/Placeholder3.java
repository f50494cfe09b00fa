/*
 * Abstract holder whose only member, init, does nothing when called.
 */
package newhome;

public abstract class Placeholder3 {
    public static void init() {
    }
}
