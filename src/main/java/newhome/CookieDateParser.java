/*
 * Fills one still-unset field of a GmtDateBuilder from a single cookie date token. It tries time,
 * then day of month, then month, then year, and returns at the first one the token satisfies. Each
 * numeric attempt scans the token with a fresh StringLexer, so a failed attempt leaves nothing
 * consumed for the next one. The static character tests below classify chars by fixed code ranges.
 */
package newhome;

import io.ktor.util.date.Month;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CookieDateParser {
    public static final void parseCookieDate(GmtDateBuilder gmtDateBuilder, String token) {
        Intrinsics.checkNotNullParameter(gmtDateBuilder, "<this>");
        Intrinsics.checkNotNullParameter(token, "token");
        // Time is tried only while any of hours, minutes or seconds is unset, and all three are
        // written together. One token therefore never stores a partial time.
        if (gmtDateBuilder.getHours() == null || gmtDateBuilder.getMinutes() == null || gmtDateBuilder.getSeconds() == null) {
            io.ktor.http.StringLexer tokenScanner = new io.ktor.http.StringLexer(token);
            int hourStart = tokenScanner.getIndex();
            if (tokenScanner.accept(DigitStartPredicate.INSTANCE)) {
                tokenScanner.accept(DigitRunConsumer.INSTANCE);
                // The substring from the saved start index to the lexer's current index holds the
                // characters accepted so far; the same pattern repeats for minutes, seconds, day
                // and year.
                int hours = Integer.parseInt(tokenScanner.getSource().substring(hourStart, tokenScanner.getIndex()));
                if (tokenScanner.accept(TimeSeparatorPredicate.INSTANCE)) {
                    int minuteStart = tokenScanner.getIndex();
                    if (tokenScanner.accept(CharPredicate.INSTANCE)) {
                        tokenScanner.accept(MinuteRunConsumer.INSTANCE);
                        int minutes = Integer.parseInt(tokenScanner.getSource().substring(minuteStart, tokenScanner.getIndex()));
                        if (tokenScanner.accept(ColonPredicate.INSTANCE)) {
                            int secondStart = tokenScanner.getIndex();
                            if (tokenScanner.accept(SecondStartPredicate.INSTANCE)) {
                                tokenScanner.accept(CharCheckFunction.INSTANCE);
                                int seconds = Integer.parseInt(tokenScanner.getSource().substring(secondStart, tokenScanner.getIndex()));
                                // Characters accepted after the seconds are consumed but do not
                                // change the stored time.
                                if (tokenScanner.accept(NonDigitPredicate.INSTANCE)) {
                                    tokenScanner.acceptWhile(TrailingConsumer.INSTANCE);
                                }
                                gmtDateBuilder.setHours(hours);
                                gmtDateBuilder.setMinutes(minutes);
                                gmtDateBuilder.setSeconds(seconds);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // If any time step fails part way, control falls through to here and the token is
        // rescanned from its start as a day of month.
        if (gmtDateBuilder.getDayOfMonth() == null) {
            io.ktor.http.StringLexer tokenScanner = new io.ktor.http.StringLexer(token);
            int dayStart = tokenScanner.getIndex();
            if (tokenScanner.accept(CharToBooleanMapper.INSTANCE)) {
                tokenScanner.accept(DelimiterConsumer.INSTANCE);
                int dayOfMonth = Integer.parseInt(tokenScanner.getSource().substring(dayStart, tokenScanner.getIndex()));
                if (tokenScanner.accept(DayDelimiterPredicate.INSTANCE)) {
                    tokenScanner.acceptWhile(CharClassifier.INSTANCE);
                }
                gmtDateBuilder.setDayOfMonth(dayOfMonth);
                return;
            }
        }
        // Months match by case-insensitive prefix against each Month value, in enum order. A token
        // of at least three characters that begins with an entry's value sets the first such
        // entry.
        if (gmtDateBuilder.getMonth() == null && token.length() >= 3) {
            for (Month month : Month.getEntries()) {
                if (StringsKt.startsWith(token, month.getValue(), true)) {
                    gmtDateBuilder.setMonth(month);
                    return;
                }
            }
        }
        if (gmtDateBuilder.getYear() == null) {
            int n;
            io.ktor.http.StringLexer tokenScanner = new io.ktor.http.StringLexer(token);
            int yearStart = tokenScanner.getIndex();
            // The year needs two characters accepted by CharCheckFunction2, otherwise the method
            // returns and leaves the year unset. The two optional accepts that follow allow up to
            // four characters in total.
            for (n = 0; n < 2; ++n) {
                if (!tokenScanner.accept(CharCheckFunction2.INSTANCE)) {
                    return;
                }
            }
            for (n = 0; n < 2; ++n) {
                tokenScanner.accept(DigitConsumer.INSTANCE);
            }
            int year = Integer.parseInt(tokenScanner.getSource().substring(yearStart, tokenScanner.getIndex()));
            if (tokenScanner.accept(YearTerminatorPredicate.INSTANCE)) {
                tokenScanner.acceptWhile(YearTrailingConsumer.INSTANCE);
            }
            gmtDateBuilder.setYear(year);
        }
    }

    public static final boolean isDateDelimiter(char ch) {
        boolean bl;
        // True for tab and for four half-open ranges between space and DEL that leave out the
        // digit and letter ranges.
        if (' ' <= ch && ch < '0' || (char)59 <= ch && ch < 'A' || (char)91 <= ch && ch < 'a' || (char)123 <= ch && ch < '\u007f' || ch == '\t') {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    public static final boolean isDigit(char ch) {
        boolean bl = false;
        // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'.
        if ('0' <= ch && ch < ':') {
            bl = true;
        }
        return bl;
    }

    public static final boolean isTokenChar(char ch) {
        boolean bl = false;
        // Accepts control chars other than tab, plus digits, ':', ASCII letters and code units
        // from DEL through U+00FF.
        if ((char)0 <= ch && ch < '\t' || (char)10 <= ch && ch < ' ' || '0' <= ch && ch < ':' || ch == ':' || 'a' <= ch && ch < '{' || 'A' <= ch && ch < '[' || '\u007f' <= ch && ch < '\u0100') {
            bl = true;
        }
        return bl;
    }

    public static final boolean isCookieValueChar(char ch) {
        boolean bl;
        // Accepts code units below '0' and from U+004A through U+00FF; anything at U+0100 or above
        // is rejected.
        if ((char)0 <= ch && ch < '0' || '\u004a' <= ch && ch < '\u0100') {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    public static final boolean isOctet(char ch) {
        boolean bl = false;
        // True for any char in the Latin-1 range, 0 through 255.
        if ((char)0 <= ch && ch < '\u0100') {
            bl = true;
        }
        return bl;
    }
}
