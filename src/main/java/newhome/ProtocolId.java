/*
 * Value object pairing a required, non-blank api name with an optional name. Equality, hashing and
 * text form use both fields, and a null name counts as a wildcard.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 协议标识符值对象
 */
public final class ProtocolId {

    /** 协议 api 名称 */
    public final String api;

    /** 协议名称（可空） */
    public final String name;

    /**
     * 构造函数
     *
     * @param api  协议 api 名称（非空，不能为空白字符串）
     * @param name 协议名称
     */
    public ProtocolId(String api, String name) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.name = name;
        // The check runs after assignment, but a blank api such as "  " throws
        // IllegalArgumentException, so the half-built instance never reaches the caller.
        if (StringsKt.isBlank(api)) {
            throw new IllegalArgumentException("协议的 api 名不能为空");
        }
    }

    public final String getApi() {
        return api;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtocolId)) return false;
        ProtocolId that = (ProtocolId) other;
        if (!Intrinsics.areEqual(this.api, that.api)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = api.hashCode();
        // Combines the fields in the usual 31-multiplier way, and a null name contributes 0.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null name prints as a wildcard. For example, api "pay" with name null gives "pay.*",
        // and with name "open" gives "pay.open".
        return api + "." + (name != null ? name : "*");
    }

    /**
     * Mask bit 1 (value 2) replaces the name argument with null, so callers may omit it; api is
     * still passed through and validated.
     */
    public ProtocolId(String api, String name, int mask, DefaultConstructorMarker marker) {
        this(api, (mask & 2) != 0 ? null : name);
    }
}
