/*
 * Supplies a network client builder with five plugins in a fixed order, the third a GAID provider,
 * and with a default module provider; each call builds new instances.
 */
package newhome;

import com.baidu.helios.ids.gaid.GaidProvider;

import java.util.ArrayList;
import java.util.List;

public class PluginProviders implements NetworkClient.ClientBuilder {
    @Override
    public List getPlugins() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PluginA());
        arrayList.add(new PluginB());
        arrayList.add(new GaidProvider());
        arrayList.add(new PluginC());
        arrayList.add(new PluginD());
        return arrayList;
    }

    @Override
    public ModuleProvider createModuleProvider() {
        return new DefaultModuleProvider();
    }
}
