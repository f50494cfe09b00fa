// Stand-in for the vendor security SDK's device-info record, under its minified field names:
// a is the value, b the status (3: the SDK refused the read).
package com.baidu.searchbox.common.security;

public final class DeviceIdBag {
    public String a;
    public int b;
}
