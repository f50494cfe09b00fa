/*
 * Runnable that hands an incoming Intent to a plugin named in its "from_plugin_package" extra. If
 * the plugin registry is absent, it first initializes the plugin SDK from stored app keys and
 * plugin ids. It then polls for the registry and for the plugin's ApkInfo, and finally dispatches
 * the intent with that plugin's class loader. Every failure is caught, and on timeout or error the
 * intent is silently dropped.
 */
package newhome;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.techain.core.ApkInfo;

import java.util.List;

public class PluginLaunchTask implements Runnable {
    public final Context context;
    public final Intent intent;

    public PluginLaunchTask(final Intent intent, final Context context) {
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            final String stringExtra = this.intent.getStringExtra("from_plugin_package");
            // A null or empty package extra means there is no target plugin, so nothing is done.
            if (TextUtils.isEmpty((CharSequence)stringExtra)) {
                return;
            }
            PluginRegistry registry = PluginRegistry.instance;
            if (registry == null) {
                // The first two key entries are passed to init, so getAppKeys must return at least
                // two.
                final String[] keys = AppState.getAppKeys(this.context);
                final List<Integer> pluginIds = PrefsManager.getInstance(this.context).getPluginIds();
                if (pluginIds.size() > 0) {
                    try {
                        // The stored Integer ids are copied into a primitive array because init
                        // takes an int array.
                        int[] intArray = new int[pluginIds.size()];
                        if (pluginIds.size() > 0) {
                            for (int i = 0; i < pluginIds.size(); ++i) {
                                intArray[i] = pluginIds.get(i);
                            }
                        }
                        PluginSdk.init(this.context.getApplicationContext(), 0, keys[0], keys[1], intArray);
                    }
                    catch (Throwable e) {
                        int code = ErrorCodes.code;
                    }
                }
            }
            // Wait up to 5 seconds for the plugin registry to become available
            final long currentTimeMillis = System.currentTimeMillis();
            // The local reference is not refreshed by init. It is re-read every 500 ms, and the
            // deadline is checked before each sleep. Example: if the registry appears at 1.2 s, it
            // is picked up after the third sleep, at about 1.5 s.
            while (registry == null) {
                if (System.currentTimeMillis() - currentTimeMillis > 5000L) {
                    break;
                }
                SystemClock.sleep(500L);
                registry = PluginRegistry.instance;
            }
            if (registry == null) {
                return;
            }
            // Wait up to 10 seconds for the plugin to be loaded
            ApkInfo apkInfo = registry.getApkInfo(stringExtra);
            final long currentTimeMillis2 = System.currentTimeMillis();
            // Together with the registry wait, this can block the calling thread for about 15
            // seconds, so running the task on the main thread would stall it.
            while (apkInfo == null && System.currentTimeMillis() - currentTimeMillis2 <= 10000L) {
                SystemClock.sleep(500L);
                apkInfo = registry.getApkInfo(stringExtra);
            }
            if (apkInfo == null) {
                return;
            }
            // The plugin's own class loader is passed along so that the intent can be resolved
            // against the plugin's classes.
            Logger2.dispatchIntent(this.context, apkInfo.classLoader, this.intent);
        }
        catch (Throwable e) {
            int code = ErrorCodes.code;
        }
    }
}
