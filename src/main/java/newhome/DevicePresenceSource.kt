package newhome

/**
 * The edit module's name for the account's device presence source (online and offline changes
 * while an account is signed in); the same contract as [RemoteDevicePresenceSource].
 */
interface DevicePresenceSource : RemoteDevicePresenceSource
