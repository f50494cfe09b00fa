package newhome;

public abstract class PathUtilsKt {
    public static final String normalizePath(String str) {
        x27.i(str, "<this>");
        String trimmed = vtd.s1(str, '/');
        return trimmed.length() == 0 ? "/" : trimmed;
    }
}
