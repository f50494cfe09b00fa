/*
 * Empties a StringBuilder by setting its length to zero and returns the same builder for chaining.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringBuilderExtKt extends ContentBase {
    public static StringBuilder clear(StringBuilder sb) {
        Intrinsics.checkNotNullParameter(sb, "<this>");
        sb.setLength(0);
        return sb;
    }
}
