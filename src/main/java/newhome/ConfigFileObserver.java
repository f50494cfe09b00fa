/*
 * Watches a directory for config.json being closed after a write or moved in. It asks its owner to
 * reload at most once per debounce window.
 */
package newhome;

import android.os.FileObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFileObserver extends FileObserver {
    public final WebViewDebugObserver owner;

    public ConfigFileObserver(String dir, WebViewDebugObserver owner) {
        // The event mask delivers only close-after-write and moved-in events, so writes still in
        // progress never reach onEvent.
        super(dir, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO);
        this.owner = owner;
    }

    @Override // android.os.FileObserver
    public void onEvent(int event, String path) {
        if (!Intrinsics.areEqual(path, "config.json")) {
            return;
        }
        // Debounce: reload at most once per 500 ms.
        long dt = System.currentTimeMillis();
        long last = WebViewDebugObserver.getLastEventTimeMillis().get();
        // compareAndSet means that when two events race past the time check, only the one that
        // stores its timestamp reloads.
        if (dt - last < 500 || !WebViewDebugObserver.getLastEventTimeMillis().compareAndSet(last, dt)) {
            return;
        }
        WebViewDebugObserver.triggerReload(this.owner);
    }
}
