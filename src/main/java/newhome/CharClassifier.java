/*
 * Exposes CookieDateParser.isOctet as a Kotlin one-argument function that takes a boxed Character
 * and returns a boxed Boolean, through one shared instance.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class CharClassifier implements Function1 {
    public static final CharClassifier INSTANCE = new CharClassifier();

    public final Boolean classify(char c) {
        return Boolean.valueOf(CookieDateParser.isOctet(c));
    }

    @Override
    public Object invoke(Object obj) {
        return classify(((Character) obj).charValue());
    }
}
