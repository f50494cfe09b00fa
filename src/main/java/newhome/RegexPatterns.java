/*
 * Builds new Ktor parsing grammars on each call: a single digit from the raw pattern \d, one or
 * more digits, and one hex digit matching 0-9, A-F or a-f.
 */
package newhome;

public abstract class RegexPatterns {
    public static final io.ktor.http.parsing.RawGrammar digitRegex() {
        return new io.ktor.http.parsing.RawGrammar("\\d");
    }

    public static final io.ktor.http.parsing.Grammar digits() {
        return io.ktor.http.parsing.ParserDslKt.atLeastOne(digitRegex());
    }

    public static final io.ktor.http.parsing.Grammar hexDigits() {
        return io.ktor.http.parsing.ParserDslKt.or(io.ktor.http.parsing.ParserDslKt.or(digitRegex(), io.ktor.http.parsing.ParserDslKt.to('A', 'F')), io.ktor.http.parsing.ParserDslKt.to('a', 'f'));
    }
}
