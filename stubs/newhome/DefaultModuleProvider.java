// Stand-in for the Helios device-id SDK's default module provider (no registry serves it).
package newhome;

public class DefaultModuleProvider implements ModuleProvider {
}
