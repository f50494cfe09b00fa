// Stand-in for the Xiaohongshu share SDK's share message class, under the SDK's own name (the SDK
// can't be had): a share built for one channel. Its protocol is not rebuilt.
package com.xingin.xhssharesdk.a;

public class k {
    /** The channel a share goes out on. */
    public static class a {
    }
}
