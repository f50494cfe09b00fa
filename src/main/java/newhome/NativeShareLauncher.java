/*
 * The callback entry lives in a shared static map keyed by a fresh UUID string. The Activity
 * receives only that key as an Intent extra.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;

import cn.evterel.app.nativeshare.NativeShareResult;
import cn.evterel.app.nativeshare.ShareCallbackActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the share callbacks under a random key and opens
 * ShareCallbackActivity with that key.
 */
public abstract class NativeShareLauncher {

    /**
     * Shared by every launch. Entries are removed in this file only when the start fails.
     */
    public static final Map callbacks = new LinkedHashMap<>();

    public static final NativeShareResult launchShare(Activity activity, Function1 onResult, Function2 start) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(start, "start");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // Registered before startActivity so that the entry already exists when the started
        // activity looks up its key.
        callbacks.put(uuid, new ShareCallbackEntry(onResult, start));
        try {
            activity.startActivity(new Intent(activity, ShareCallbackActivity.class).putExtra("share_callback_entry", uuid));
            return NativeShareResult.PANEL_SHOWN;
        } catch (Exception unused) {
            callbacks.remove(uuid);
            return NativeShareResult.FAILED;
        }
    }

    public static final Map getCallbacks() {
        return callbacks;
    }
}
