// Stand-in for the Helios device-id SDK's module provider type (no registry serves it).
package newhome;

public interface ModuleProvider {
}
