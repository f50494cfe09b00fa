/*
 * Wraps CookieDateParser.isDigit as a Kotlin Function1, so a Character passed to invoke yields a
 * Boolean digit result.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class CharPredicate implements Function1 {
    public static final CharPredicate INSTANCE = new CharPredicate();

    public final Boolean isDigit(char c) {
        return CookieDateParser.isDigit(c);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails on unboxing and a non-Character fails on the cast, both by
        // throwing.
        return isDigit((Character) o);
    }
}
