/*
 * Gives static access to a Format value from the kotlinx.datetime package.
 */
package newhome;

public abstract class DateTimeUtils {

    public static final Format getClock() {
        return kotlinx.datetime.i.a();
    }
}
