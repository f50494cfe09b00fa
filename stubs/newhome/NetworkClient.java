// Stand-in for the Helios device-id SDK's client setup (no registry serves it): a builder names the
// id plugins the client loads and the module provider it uses.
package newhome;

import java.util.List;

public interface NetworkClient {
    interface ClientBuilder {
        List getPlugins();

        ModuleProvider createModuleProvider();
    }
}
