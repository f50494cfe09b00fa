/*
 * Turns a Base64 data URI, or a bare Base64 string, into bytes, and returns null rather than
 * throwing when the input is empty, cannot be decoded, or decodes to nothing.
 */
package newhome;

import kotlin.Result;
import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DataUriDecoder {
    public static final byte[] decodeBase64DataUri(String dataUri) {
        Intrinsics.checkNotNullParameter(dataUri, "<this>");
        // If the "base64," marker is missing, the whole input is treated as the payload.
        CharSequence payload = StringsKt.substringAfter(dataUri, "base64,", dataUri);
        StringBuilder sb = new StringBuilder();
        // Whitespace is dropped so a wrapped payload such as "QU\nJD" is decoded as "QUJD".
        for (int index = 0; index < payload.length(); index++) {
            char ch = payload.charAt(index);
            if (!kotlin.text.CharsKt.isWhitespace(ch)) {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        if (string.length() == 0) {
            return null;
        }
        Object decoded;
        // A decoding failure is wrapped as a Result.Failure and then mapped to null below.
        try {
            decoded = Base64.Default.decode(string, 0, string.length());
        } catch (Throwable e) {
            decoded = kotlin.ResultKt.createFailure(e);
        }
        if ((decoded instanceof Result.Failure)) {
            decoded = null;
        }
        byte[] bytes = (byte[]) decoded;
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return bytes;
    }
}
