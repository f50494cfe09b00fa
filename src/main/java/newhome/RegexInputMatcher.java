/*
 * Tests whether an entire input string matches a Kotlin regex, keeping an index map alongside for
 * callers; null arguments are rejected at construction and in matches.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class RegexInputMatcher implements InputMatcher {
    public final Regex expression;
    public final Map indexes;

    public RegexInputMatcher(Regex expression, Map indexes) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        this.expression = expression;
        this.indexes = indexes;
    }

    @Override
    public boolean matches(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.expression.matches(input);
    }
}
