// Stand-in for the device-id SDK's (com.baidu.cesium) decoded-values holder, under the SDK's own
// name (the SDK can't be had): the values a codec decoded.
package com.baidu.cesium.a;

public class b {
    public final long[] values;

    private b(long[] values) {
        this.values = values;
    }

    public static b a(long[] values) {
        return new b(values);
    }
}
