/*
 * Returns the calendar number of a kotlinx-datetime Month through MonthKt.getNumber.
 */
package newhome;

import kotlinx.datetime.Month;
import kotlinx.datetime.MonthKt;

public abstract class MonthUtils {
    public static final int monthNumber(Month month) {
        return MonthKt.getNumber(month);
    }
}
