// Stand-in for the vendor DNS SDK's utility class: only its debug switch is read (by
// newhome.DnsCache), off as in a release build.
package com.baidu.searchbox.dns.util;

public final class DnsUtil {
    public static boolean DEBUG = false;

    private DnsUtil() {
    }
}
