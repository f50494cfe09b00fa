/*
 * Checks whether a string is either four dot-separated digit groups or a bracketed run of hex
 * digits and colons. Both grammars are built with ktor's parsing DSL and compiled once into a
 * regex-based parser in the static initializer, which runs before isValidHost can read it.
 */
package newhome;

import io.ktor.http.parsing.Grammar;
import io.ktor.http.parsing.Parser;
import io.ktor.http.parsing.PrimitivesKt;
import io.ktor.http.parsing.regex.RegexParserGeneratorKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HostMatcher {
    public static final Parser compiledHostMatcher;
    public static final Grammar hostNamePattern;
    public static final Grammar ipv6Pattern;

    static {
        hostNamePattern = io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then(PrimitivesKt.getDigits(), "."), PrimitivesKt.getDigits()), "."), PrimitivesKt.getDigits()), "."),
                PrimitivesKt.getDigits());
        // Matches an opening bracket, one or more hex digits or colons, then a closing bracket,
        // such as [::1].
        ipv6Pattern = io.ktor.http.parsing.ParserDslKt.then(io.ktor.http.parsing.ParserDslKt.then("[", io.ktor.http.parsing.ParserDslKt.atLeastOne(io.ktor.http.parsing.ParserDslKt.or(PrimitivesKt.getHex(), ":"))), "]");
        compiledHostMatcher = RegexParserGeneratorKt.buildRegexParser(io.ktor.http.parsing.ParserDslKt.or(hostNamePattern, ipv6Pattern));
    }

    public static final boolean isValidHost(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        return compiledHostMatcher.match(host);
    }
}
