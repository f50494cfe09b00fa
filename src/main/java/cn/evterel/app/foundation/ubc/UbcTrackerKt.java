/*
 * Extension helpers for the kotlinx.serialization JsonObjectBuilder that write the UBC fields
 * type, from, page, source and value. Each one routes through putParam, which skips null or empty
 * strings, so callers can pass optional values without checking them. The field key strings are
 * the same as those UbcProtocolImpl uses when it builds JSONObject params.
 */
package cn.evterel.app.foundation.ubc;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UbcTrackerKt {
    private static final java.lang.String KEY_TYPE = "type";
    private static final java.lang.String KEY_FROM = "from";
    private static final java.lang.String KEY_PAGE = "page";
    private static final java.lang.String KEY_SOURCE = "source";
    private static final java.lang.String KEY_VALUE = "value";
    private static final java.lang.String KEY_EXT = "ext";
    private static final java.lang.String KEY_PP_UK = "uk";
    private static final java.lang.String KEY_PP_VIP = "vip";
    private static final java.lang.String KEY_PP_VERSION = "version";
    private static final java.lang.String KEY_PP_OS = "os";
    private static final java.lang.String KEY_PP_CLIENT_TYPE = "clienttype";
    private static final java.lang.String KEY_PP_DEVUID = "devuid";
    private static final java.lang.String KEY_PP_CID = "cid";
    private static final java.lang.String KEY_PP_PARASITIFER = "parasitifer";
    private static final java.lang.String KEY_PP_REPORT_SOURCE = "report_source";
    private static final java.lang.String KEY_PP_IS_ENTERPRISE_ADMIN = "is_enterprise_admin";
    private static final java.lang.String VALUE_PARASITIFER_APP = "app";
    
    /**
     * Each of the five put helpers only fixes the key and relies on putParam for the empty check.
     * For example, putType(b, "clk") writes "type":"clk".
     */
    public static final void putType(JsonObjectBuilder $this$putType, java.lang.String value) {
        Intrinsics.checkNotNullParameter($this$putType, "<this>");
        putParam($this$putType, KEY_TYPE, value);
    }
    
    public static final void putFrom(JsonObjectBuilder $this$putFrom, java.lang.String value) {
        Intrinsics.checkNotNullParameter($this$putFrom, "<this>");
        putParam($this$putFrom, KEY_FROM, value);
    }
    
    public static final void putPage(JsonObjectBuilder $this$putPage, java.lang.String value) {
        Intrinsics.checkNotNullParameter($this$putPage, "<this>");
        putParam($this$putPage, KEY_PAGE, value);
    }
    
    public static final void putSource(JsonObjectBuilder $this$putSource, java.lang.String value) {
        Intrinsics.checkNotNullParameter($this$putSource, "<this>");
        putParam($this$putSource, KEY_SOURCE, value);
    }
    
    public static final void putValue(JsonObjectBuilder $this$putValue, java.lang.String value) {
        Intrinsics.checkNotNullParameter($this$putValue, "<this>");
        putParam($this$putValue, KEY_VALUE, value);
    }
    
    /**
     * 写入一个字段，跳过 null/空值。
     */
    static final void putParam(JsonObjectBuilder $this$putParam, java.lang.String key, java.lang.String value) {
        if (value != null && value.length() != 0) {
            JsonElementBuildersKt.put($this$putParam, key, value);
        }
    }
}
