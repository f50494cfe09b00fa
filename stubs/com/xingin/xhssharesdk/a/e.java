// Stand-in for the Xiaohongshu share SDK's immutable byte string, under the SDK's own name (the
// SDK can't be had): size() bytes, a(i) the byte at i.
package com.xingin.xhssharesdk.a;

public class e {
    private final byte[] bytes;

    public e(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
