/*
 * Navigation destination for the main settings screen, shared as a single instance. Its fixed
 * route, one default SettingArgs and that type's serializer are set up once and returned by the
 * FeatureDescriptor getters.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class SettingNavDestination implements FeatureDescriptor {
    public static final KSerializer argsSerializer;
    public static final SettingArgs defaultArgs;
    public static final SettingNavDestination INSTANCE = new SettingNavDestination();
    public static final String route = "feature/setting/main";
    public static final int stability = 8;

    static {
        // Built once in the static block, so every getDefaultArgs call returns this same instance.
        SettingArgs settingArgs = new SettingArgs();
        defaultArgs = settingArgs;
        // The serializer comes from SettingArgs' own companion, which keeps it matched to the args
        // type.
        argsSerializer = SettingArgs.Companion.serializer();
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public SettingArgs getDefaultArgs() {
        return defaultArgs;
    }

    @Override
    public KSerializer getSerializer() {
        return argsSerializer;
    }
}
