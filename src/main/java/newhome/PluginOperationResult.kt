package newhome

/** Outcome of a plugin install or launch; reason is 0 on success, else an error code. */
data class PluginOperationResult(val success: Boolean, val reason: Int = 0)
