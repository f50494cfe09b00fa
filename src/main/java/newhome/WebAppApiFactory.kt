package newhome

import cn.evterel.app.feature.common.dynamic.KmpDynamicDataStore

/** Makes the plugin store, kept in the dynamic preferences file. */
object WebAppApiFactory {
    fun create(): DynamicPluginStore = KmpDynamicDataStore(DynamicPluginPaths.getDynamicPluginPrefsPath())
}
