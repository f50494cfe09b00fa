package newhome

/** The synchronous package probe OfflinePackageAsyncTask installs in OfflineResourceHub. */
class SyncPackageProbe : OfflinePackageSyncProbe
