// Stand-in for one of the Helios device-id SDK's id plugins (no registry serves it); the device ids
// it would read are not rebuilt.
package newhome;

public class PluginC {
}
