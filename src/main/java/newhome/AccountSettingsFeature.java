package newhome;

import kotlinx.serialization.KSerializer;

/**
 * Stateless descriptor: every getter returns the same static values, shared by all callers.
 */
public final class AccountSettingsFeature implements FeatureDescriptor {

    /**
     * Route for the account settings screen.
     */
    public static final String route = "feature/setting/account";

    /**
     * Singleton instance of this feature descriptor.
     */
    public static final AccountSettingsFeature INSTANCE = new AccountSettingsFeature();

    /**
     * Default route arguments of the account settings screen.
     */
    public static final AccountSettingsRoute moduleConfig = new AccountSettingsRoute();

    /**
     * Serializer for the route arguments.
     */
    public static final KSerializer serializer = AccountSettingsRoute.Companion.serializer();

    public static final int version = 8;

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public AccountSettingsRoute getDefaultArgs() {
        // Returns the one shared default instance, so every caller gets the same arguments object.
        return moduleConfig;
    }
}
