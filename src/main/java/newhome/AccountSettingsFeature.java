package newhome;

import kotlinx.serialization.KSerializer;

/**
 * Stateless descriptor: every getter returns the same static values, shared by all callers.
 */
public final class AccountSettingsFeature implements FeatureDescriptor<AccountSettingsArgs> {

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
    public static final AccountSettingsArgs moduleConfig = new AccountSettingsArgs(null);

    /**
     * Serializer for the route arguments.
     */
    public static final KSerializer serializer = AccountSettingsArgs.Companion.serializer();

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
    public AccountSettingsArgs getDefaultArgs() {
        // Returns the one shared default instance, so every caller gets the same arguments object.
        return moduleConfig;
    }
}
