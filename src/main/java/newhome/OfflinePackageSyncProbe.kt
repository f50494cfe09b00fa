package newhome

/** The synchronous offline package probe that OfflineResourceHub holds. */
interface OfflinePackageSyncProbe
