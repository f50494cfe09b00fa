/*
 * Shares one compiled Regex that matches a whole string of exactly 40 hexadecimal digits, upper or
 * lower case.
 */
package newhome;

import kotlin.text.Regex;

/**
 * SHA-1 正则（40 位十六进制）。
 */
public abstract class Sha1Patterns {

    public static final Regex SHA1_REGEX =
            new Regex("^[0-9a-fA-F]{40}$");

    public static Regex getSha1Regex() {
        return SHA1_REGEX;
    }
}
