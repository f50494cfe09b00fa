/*
 * Holds one process-wide token string that starts empty. It is volatile, so getToken returns the
 * latest write.
 */
package newhome;

public abstract class TokenHolder {

    public static volatile String token = "";
    public static final Object lock = new Object();

    public static final String getToken() {
        return token;
    }

}
