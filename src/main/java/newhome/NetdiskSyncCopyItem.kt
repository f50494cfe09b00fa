package newhome

/** One netdisk file to copy into the cloud disk: its netdisk path and the cloud-disk path it lands at. */
class NetdiskSyncCopyItem(val source: String, val dest: String)

/** The cloud file API's name for the copy item. */
typealias NetdiskFile = NetdiskSyncCopyItem
