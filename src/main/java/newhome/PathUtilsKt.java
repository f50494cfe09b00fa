package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class PathUtilsKt {
    public static final String normalizePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String trimmed = vtd.s1(str, '/');
        return trimmed.length() == 0 ? "/" : trimmed;
    }
}
