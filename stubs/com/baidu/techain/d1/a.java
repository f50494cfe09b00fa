// Stand-in for the push SDK's (techain) upload-progress payload, under the SDK's own class name:
// bytes written so far and the time of the first write.
package com.baidu.techain.d1;

public final class a {
    public final long a;
    public final long b;

    public a(long bytesWritten, long startTime) {
        this.a = bytesWritten;
        this.b = startTime;
    }
}
