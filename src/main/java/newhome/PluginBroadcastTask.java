/*
 * Handles one Intent in one of two modes, chosen by fromBroadcast. In broadcast mode, a
 * connectivity-change action can dispatch a new U through TaskDispatcher, either when
 * NetworkPolicy allows it and TaskFlags.pending is set or, failing that, through the retry path;
 * at most one dispatch happens per run. Otherwise the intent is routed to plugins. With no
 * from_plugin_package extra, it is matched against every loaded plugin's intent filters, and each
 * matching receiver method is called reflectively. With that extra, it goes to
 * Logger2.deliverBroadcast with the host's or the named plugin's class loader. The whole body sits
 * inside a catch of Throwable, so run never propagates a failure.
 */
package newhome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.techain.ac.U;
import com.baidu.techain.core.ApkInfo;

import java.util.List;

/**
 * 插件广播事件处理任务
 */
public class PluginBroadcastTask implements Runnable {

    /** Intent 事件 */
    public final Intent intent;

    /** 主工程上下文 */
    public final Context context;

    public final boolean fromBroadcast;

    public PluginBroadcastTask(Intent intent, boolean fromBroadcast, Context context) {
        this.intent = intent;
        this.fromBroadcast = fromBroadcast;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            boolean flag = false;
            String action = this.intent.getAction();

            if (fromBroadcast && "android.net.conn.CONNECTIVITY_CHANGE".equals(action)
                    && NetworkPolicy.isAllowed(this.context) && TaskFlags.pending) {
                TaskDispatcher.getInstance(this.context).dispatch(new U(this.context.getApplicationContext(), 3, false));
                // Setting flag keeps the retry branch below from dispatching a second time in the
                // same run.
                flag = true;
            }

            // The retry path runs only when the first branch did not dispatch and the retry policy
            // is both enabled and allows it.
            if (fromBroadcast && "android.net.conn.CONNECTIVITY_CHANGE".equals(action)
                    && NetworkPolicy.retryEnabled && !flag && NetworkPolicy.isRetryAllowed(this.context)) {
                TaskDispatcher.getInstance(this.context).dispatch(new U(this.context.getApplicationContext(), 3, false));
            }

            if (!fromBroadcast) {
                // The extra naming a source package decides between fanning the intent out to all
                // plugins and targeting one.
                String fromPlugin = this.intent.getStringExtra("from_plugin_package");
                ApkInfo apkInfo;

                if (TextUtils.isEmpty(fromPlugin)) {
                    // 没有指定来源插件时，分发给所有声明了匹配过滤器的插件
                    PluginManager manager = PluginManager.instance;
                    List<ApkInfo> apkInfoList;
                    // A null manager or a null plugin list means no plugin receives the intent.
                    if (manager != null && (apkInfoList = manager.getLoadedPlugins()) != null) {
                        int i = 0;
                        while (i < apkInfoList.size()) {
                            apkInfo = apkInfoList.get(i);
                            if (apkInfo.intentFilters != null) {
                                int j = 0;
                                // The try wraps the whole filter loop, so a failure in one filter
                                // skips that plugin's remaining filters but not the later plugins.
                                try {
                                    while (j < apkInfo.intentFilters.size()) {
                                        PluginIntentFilter pluginFilter = apkInfo.intentFilters.get(j);
                                        // IntentFilter.match returns a negative code when nothing
                                        // matches and a non-negative match category otherwise; the
                                        // last argument is a log tag.
                                        int match = pluginFilter.intentFilter.match(this.intent.getAction(), this.intent.getType(), this.intent.getScheme(), this.intent.getData(), this.intent.getCategories(), "PIF");
                                        if (match >= 0) {
                                            // For each match, the class is loaded through the
                                            // plugin's own class loader and given a new instance
                                            // via its no-argument constructor. The named method
                                            // must take (Context, Intent).
                                            Class<?> loadClass = apkInfo.classLoader.loadClass(pluginFilter.className);
                                            Object receiver = loadClass.newInstance();
                                            loadClass.getDeclaredMethod(pluginFilter.methodName, Context.class, Intent.class)
                                                    .invoke(receiver, this.context.getApplicationContext(), this.intent);
                                        }
                                        j++;
                                    }
                                } catch (Throwable th) {
                                    int i2 = ErrorCodes.DEFAULT;
                                }
                            }
                            i++;
                        }
                    }
                } else {
                    // If the extra names the host's own package, the intent is delivered with the
                    // host class loader and the task ends.
                    if (this.context.getPackageName().equals(fromPlugin)) {
                        Logger2.deliverBroadcast(this.context, this.context.getClassLoader(), this.intent);
                        return;
                    }
                    PluginManager manager = PluginManager.instance;
                    // An unknown plugin package, or a missing manager, drops the intent silently.
                    if (manager == null || (apkInfo = manager.getPlugin(fromPlugin)) == null) {
                        return;
                    }
                    Logger2.deliverBroadcast(this.context, apkInfo.classLoader, this.intent);
                }
            }
        } catch (Throwable th2) {
            int i3 = ErrorCodes.DEFAULT;
        }
    }
}
