// Stand-in for the Xiaohongshu share SDK's entry: the share callback and the SDK's log calls
// (its sharing protocol and app are not rebuilt).
package com.xingin.xhssharesdk.core;

import android.util.Log;

import com.xingin.xhssharesdk.callback.XhsShareCallback;

public final class XhsShareSdk {
    private static volatile XhsShareCallback shareCallback;

    private XhsShareSdk() {
    }

    /** The listener of the share under way; null clears it. */
    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    /** Debug log line. */
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    /** Error log line. */
    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
