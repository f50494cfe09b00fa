// Stand-in for the vendor security SDK's device-info helpers, under the SDK's own (minified) name:
// b is the one-way form an identifier (MAC, IMEI, Android id, OAID) is kept in and compared in by
// newhome.DeviceInfoReport; here the lower-case MD5 hex of its UTF-8 bytes (HashUtils.md5Hex).
package com.baidu.searchbox.common.security;

import java.nio.charset.StandardCharsets;

import newhome.HashUtils;

public final class DeviceInfoUtilKt {
    private DeviceInfoUtilKt() {
    }

    public static String b(String value) {
        return HashUtils.md5Hex(value.getBytes(StandardCharsets.UTF_8), false);
    }
}
