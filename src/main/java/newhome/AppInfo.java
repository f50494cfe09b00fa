package newhome;

/**
 * The app's identity as the bridge handlers read it (ClientInfoInterceptor): the same provider
 * AppIdentityProvider hands out.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static AppNameProvider getInstance() {
        return AppIdentityProvider.getAppIdentityConfig();
    }
}
