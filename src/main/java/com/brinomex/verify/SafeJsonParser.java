/*
 * Turns a response string into a JSONObject. Text that parses as a JSON object is returned parsed;
 * anything else is wrapped as a single plaintext field holding at most its first 500 UTF-8 bytes.
 * Null or blank input gives null.
 */
package com.brinomex.verify;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SafeJsonParser {
    public static final SafeJsonParser instance = new SafeJsonParser();

    private SafeJsonParser() {
    }

    public final JSONObject parseJsonOrPlaintext(String payload) {
        if (payload == null || StringsKt.isBlank(payload)) {
            return null;
        }

        try {
            // A JSON array or any other text that is not an object throws here and falls through
            // to plaintext wrapping.
            return new JSONObject(payload);
        } catch (Exception ignored) {
        }

        byte[] rawBytes = payload.getBytes(Charsets.UTF_8);
        // The cut is by bytes, not characters: a 600-byte body keeps bytes 0 to 499. A multi-byte
        // character split at the edge decodes to a replacement character instead of failing.
        int maxLen = Math.min(rawBytes.length, 500);
        byte[] sample = ArraysKt.copyOfRange(rawBytes, 0, maxLen);

        String plaintext;
        try {
            plaintext = new String(sample, Charsets.UTF_8);
        } catch (Exception ignored) {
            plaintext = "";
        }

        try {
            return new JSONObject().put("plaintext", plaintext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave this method unchanged.
        throw (T) thrown;
    }
}
