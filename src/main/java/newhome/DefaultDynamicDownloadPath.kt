package newhome

/** The default package path: <prefs dir>/downloads/<id>/<version>.zip. */
fun defaultDynamicDownloadPath(plugin: DynamicPlugin): String = DownloadPathsKt.buildDownloadPath(plugin)
