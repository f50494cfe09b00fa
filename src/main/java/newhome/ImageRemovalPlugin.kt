package newhome

/**
 * A plugin the app ships inside: the offline H5 package "genflowpro_share" (type 7), version 13, whose zip
 * OfflinePackageAsyncTask stages from the app's assets.
 */
fun ImageRemovalPlugin(): DynamicPlugin = DynamicPlugin(
    "genflowpro_share", 1, 7, 13, 0L, 0L, 0L, "", "", "", "", null, 0, 1, 0, "", "", false, false,
)
