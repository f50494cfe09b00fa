package newhome

/** A plugin as the sync reports it to its listener: its id and version. */
data class PluginRef(val pluginId: String, val pluginVersion: Int)
