/*
 * Holds a ProviderRef that the constructor sets up with a DefaultProvider; getCurrent casts what
 * it yields to ViewState.
 */
package newhome;

public class ViewStateProviderHolder {
    public ProviderRef provider;
    public ViewStateProviderHolder() {
        init();
    }

    public ViewState getCurrent() {
        return (ViewState) provider.get();
    }
    public void init() {
        provider = ProviderRefs.create();
        provider.setProvider(new DefaultProvider());
    }
}
