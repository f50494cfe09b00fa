/*
 * Rejects a zero int by throwing; throwing null raises NullPointerException.
 */
package newhome;

public abstract class ArgumentGuard {
    public static void checkNonZero(int i) {
        if (i == 0) {
            throw null;
        }
    }
}
