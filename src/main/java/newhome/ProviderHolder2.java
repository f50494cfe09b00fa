package newhome;

public class ProviderHolder2 {
    public ProviderRef provider;
    public ProviderHolder2() {
        init();
    }

    public ViewState getCurrent() {
        // An unchecked cast, so a provider returning a different type throws ClassCastException
        // here.
        return (ViewState) provider.get();
    }
    public void init() {
        provider = ProviderRefs.create();
        provider.setProvider(new DefaultProvider());
    }
}
