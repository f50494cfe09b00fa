/*
 * Rebuilds a string from an int array by XORing each element with the fixed KEY and casting the
 * result to a char; decode just delegates to decodeXor.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/** XOR 字符串解码工具类（轻量级简单混淆） */
public abstract class XorStringDecoder {
    private static final int KEY = 0x5A;

    public static final String decodeXor(int[] encoded) {
        Intrinsics.checkNotNullParameter(encoded, "data");
        StringBuilder sb = new StringBuilder(encoded.length);
        for (int c : encoded) {
            sb.append((char)(c ^ KEY));
        }
        return sb.toString();
    }

    public static final String decode(int[] encoded) {
        return decodeXor(encoded);
    }
}
