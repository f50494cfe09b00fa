package newhome

// The events DynamicFlowStateHolder sends on its event flow, one per plugin-flow step.

data class PluginStatusEvent(val pluginId: String, val status: Int, val reason: Int)

data class PluginDownloadEvent(val pluginId: String)

data class PluginRangeEvent(val pluginId: String, val from: Int, val to: Int)

data class PluginInstallEvent(val pluginId: String)

data class PluginSpanEvent(val pluginId: String, val status: Int, val reason: Int)

data class PluginLaunchEvent(val pluginId: String)

data class PluginListEvent(val plugins: List<*>)

data class PluginConfirmEvent(val pluginId: String, val count: Int)

data class PluginResultEvent(val pluginId: String?, val status: Int, val reason: Int)

object PluginSyncEvent
