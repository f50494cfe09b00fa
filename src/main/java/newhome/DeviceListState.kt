package newhome

/** The picker's device list: not loaded yet, empty, loaded, or failed with a message. */
sealed interface DeviceListState {
    data object Idle : DeviceListState

    data object DeviceListEmpty : DeviceListState

    data class DeviceListLoaded(val devices: List<DeviceItem>) : DeviceListState

    data class DeviceListError(val message: String) : DeviceListState

    /** The project selection's name for a loaded list. */
    typealias Loaded = DeviceListLoaded

    /** The device sheet's names: loading (no list yet), empty, failed, loaded. */
    typealias Loading = Idle

    typealias Empty = DeviceListEmpty

    typealias Error = DeviceListError

    typealias Success = DeviceListLoaded
}
