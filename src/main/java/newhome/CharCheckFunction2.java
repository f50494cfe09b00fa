/*
 * Wraps CookieDateParser.isDigit as a one-argument Kotlin function, shared through the single
 * INSTANCE.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class CharCheckFunction2 implements Function1 {
    public static final CharCheckFunction2 INSTANCE = new CharCheckFunction2();

    public final Boolean check(char c) {
        return CookieDateParser.isDigit(c);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Character; the cast unboxes it before the digit check.
        return check((Character) o);
    }
}
