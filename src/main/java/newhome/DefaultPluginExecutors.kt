package newhome

/** The executors registered by plugin type: offline H5 packages (type 7). */
@Suppress("UNCHECKED_CAST")
fun defaultPluginExecutors(): Map<Int, PluginExecutor> =
    DynamicManagerFactory.createDynamicManager() as Map<Int, PluginExecutor>
