/*
 * String helpers: requireNonEmpty rejects blank method names with IllegalArgumentException and
 * otherwise returns the name; the remaining methods wrap equality, hashing and identity.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 字符串工具类
 */
public abstract class StringHelpers {

    public static String requireNonEmpty(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Empty and whitespace-only names are both rejected.
        if (!(!StringsKt.isBlank(name))) {
            throw new IllegalArgumentException("NA→FE 的方法名不能为空");
        }
        return name;
    }

    public static final boolean equalsContent(String a, String b) {
        // Two nulls count as equal here, whereas hashOf throws on null.
        return Intrinsics.areEqual(a, b);
    }

    public static int hashOf(String s) {
        return s.hashCode();
    }

    public static String unwrap(String s) {
        return s;
    }
}
