// Stand-in for the Helios device-id SDK's id-engine options (no registry serves it); AsyncDeviceIdManager
// passes the defaults.
package newhome;

public final class OperationFactoryOptions {
}
