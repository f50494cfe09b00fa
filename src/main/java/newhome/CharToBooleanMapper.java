/*
 * Wraps a digit test on a single character as a Kotlin Function1, reached through the shared
 * INSTANCE; invoke expects a Character argument.
 */
package newhome;

import io.ktor.http.CookieUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CharToBooleanMapper implements Function1 {
    public static final newhome.CharToBooleanMapper INSTANCE = new newhome.CharToBooleanMapper();

    public final Boolean map(char ch) {
        return CookieUtilsKt.isDigit(ch);
    }

    @Override
    public Object invoke(Object value) {
        return this.map((Character)value);
    }
}
