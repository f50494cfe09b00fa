/*
 * Singleton Kotlin Function1 that unboxes a Character argument and returns whether
 * CookieDateParser.isDigit accepts it.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class CharCheckFunction implements Function1 {
    public static final CharCheckFunction INSTANCE = new CharCheckFunction();

    public final Boolean checkChar(char ch) {
        return CookieDateParser.isDigit(ch);
    }

    @Override
    public Object invoke(Object value) {
        return this.checkChar(((Character) value).charValue());
    }
}
