/*
 * Validates person names and email addresses for form input, and supplies placeholder text for
 * blank values in Compose. isPlainName accepts a name only if containsSpecialCharacters finds
 * nothing and hasNoEdgeMiddleDot passes. containsSpecialCharacters first tries three regexes. It
 * then walks the string by code point, joining surrogate pairs so that emoji outside the basic
 * plane are caught.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class StringValidators {
        public static final char[] MIDDLE_DOT_CHARS = {'\u00b7'};
        /**
         * Matches ASCII punctuation, the space, and full-width and CJK punctuation. The middle dot
         * is not listed, so it is allowed here and governed only by hasNoEdgeMiddleDot.
         */
        public static final Regex PUNCTUATION_REGEX = new Regex("[!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~ \u3002\uff0c\u3001\uff1b\uff1a\uff1f\uff01\u201c\u201d\u2018\u2019\u3010\u3011\u300a\u300b\uff08\uff09\u300c\u300d\u300e\u300f\u3008\u3009\u2026\u2014\uff5e]");
        /**
         * Any whitespace, plus the ideographic space.
         */
        public static final Regex WHITESPACE_REGEX = new Regex("[\\s\\u3000]");
        public static final Regex DIGIT_REGEX = new Regex("[0-9]");
        /**
         * A single alphanumeric, or alphanumerics at both ends with letters, digits, dot,
         * underscore or hyphen between. Both halves of an email are checked against it.
         */
        public static final Regex DOMAIN_LABEL_REGEX = new Regex("^[a-zA-Z0-9](?:[a-zA-Z0-9._-]*[a-zA-Z0-9])?$");

        /**
         * Delegates straight to orPlaceholder with the same composer and flags.
         */
        public static final String resolveOrPlaceholder(String text, Composer $composer, int $changed) {
            return StringValidators.orPlaceholder(text, $composer, $changed);
        }

        public static final boolean containsSpecialCharacters(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            if(StringValidators.PUNCTUATION_REGEX.containsMatchIn(name)) {
                return true;
            }
            if(StringValidators.WHITESPACE_REGEX.containsMatchIn(name)) {
                return true;
            }
            if(StringValidators.DIGIT_REGEX.containsMatchIn(name)) {
                return true;
            }
            for(int index = 0; index < name.length(); ++index) {
                int codePoint = name.charAt(index);
                // A high surrogate followed by a low one is combined, and the index moves past the
                // pair. An unpaired surrogate is tested as its own value, which falls in none of
                // the ranges.
                if(Character.isHighSurrogate((char)codePoint)) {
                    int next = index + 1;
                    if(next < name.length() && Character.isLowSurrogate(name.charAt(next))) {
                        codePoint = StringValidators.toCodePoint(kotlin.jvm.internal.CharCompanionObject.INSTANCE, (char)codePoint, name.charAt(next));
                        index = next;
                    }
                }
                // Emoji, symbol, regional indicator, variation selector, joiner, keycap and tag ranges
                if(127744 <= codePoint && codePoint < 128768) {
                    return true;
                }
                if(129280 <= codePoint && codePoint < 129536) {
                    return true;
                }
                if(127456 <= codePoint && codePoint < 127488) {
                    return true;
                }
                if(9728 <= codePoint && codePoint < 10176) {
                    return true;
                }
                if(65024 <= codePoint && codePoint < 65040) {
                    return true;
                }
                if(codePoint == 8205 || codePoint == 8419) {
                    return true;
                }
                if(917536 <= codePoint && codePoint < 917632) {
                    return true;
                }
            }
            return false;
        }

        // A middle dot may not start or end the name, nor be followed by another one
        public static final boolean hasNoEdgeMiddleDot(String name) {
            // Example: A·B passes, while ·A, A· and A··B fail, and an empty name passes. The index
            // checks short-circuit before chars[index + 1] is read, so the last character never
            // reads past the end.
            Intrinsics.checkNotNullParameter(name, "name");
            char[] chars = name.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            for(int index = 0; index < chars.length; ++index) {
                char[] middleDots = StringValidators.MIDDLE_DOT_CHARS;
                if(ArraysKt.contains(middleDots, chars[index]) && (index == 0 || index == ArraysKt.getLastIndex(chars) || ArraysKt.contains(middleDots, chars[index + 1]))) {
                    return false;
                }
            }
            return true;
        }

        public static final boolean isValidEmail(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            // at <= 0 rejects both a missing @ and a leading one. Comparing with the last @
            // rejects a second @, and the final check rejects a trailing one.
            int at = StringsKt.indexOf(email, '@', 0, false);
            if(at <= 0 || at != StringsKt.lastIndexOf(email, '@', StringsKt.getLastIndex(email), false) || at == email.length() - 1) {
                return false;
            }
            String localPart = email.substring(0, at);
            Intrinsics.checkNotNullExpressionValue(localPart, "substring(...)");
            String domain = email.substring(at + 1);
            Intrinsics.checkNotNullExpressionValue(domain, "substring(...)");
            if(!StringValidators.DOMAIN_LABEL_REGEX.matches(localPart)) {
                return false;
            }
            if(!StringValidators.DOMAIN_LABEL_REGEX.matches(domain)) {
                return false;
            }
            if(StringsKt.contains(localPart, "..", false)) {
                return false;
            }
            return !StringsKt.contains(domain, "..", false);
        }

        public static final boolean isPlainName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return !StringValidators.containsSpecialCharacters(name) && StringValidators.hasNoEdgeMiddleDot(name);
        }

        public static final String orPlaceholder(String text, Composer $composer, int $changed) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2019780245, $changed, -1, "cn.evterel.app.feature.enterprise.ui.orPlaceholder (EnterpriseMemberInfoUiState.kt:213)");
            }
            $composer.startReplaceGroup(-316401097);
            // Blank means empty or whitespace only. Such text is replaced by the placeholder
            // string resource, and any other text is returned unchanged.
            if(StringsKt.isBlank(text)) {
                text = StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoPlaceholder(Res.string.INSTANCE), $composer, 0);
            }
            $composer.endReplaceGroup();
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return text;
        }

        // Combines a UTF-16 surrogate pair into its code point
        public static final int toCodePoint(kotlin.jvm.internal.CharCompanionObject companion, char high, char low) {
            // Example: high 0xD83D and low 0xDE00 give (61 << 10) + 512 + 65536 = 128512, which
            // falls inside the first emoji range. Subtraction binds tighter than the shift.
            return (high - 55296 << 10) + (low - 56320) + 0x10000;
        }
    }
