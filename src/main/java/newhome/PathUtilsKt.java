package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PathUtilsKt {
    public static final String normalizePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String trimmed = StringsKt.trimEnd(str, '/');
        return trimmed.length() == 0 ? "/" : trimmed;
    }
}
