/*
 * Describes the memory settings navigation destination through FeatureDescriptor: its route
 * string, a shared default MemorySettingArgs, and the serializer for those arguments.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class SettingMemoryRoute implements FeatureDescriptor {
    public static final SettingMemoryRoute INSTANCE = new SettingMemoryRoute();
    public static final String route = "feature/setting/memory/view";
    /**
     * getDefaultArgs returns this same object on every call.
     */
    public static final MemorySettingArgs config = new MemorySettingArgs();
    public static final KSerializer serializer = MemorySettingArgs.Companion.serializer();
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
    public MemorySettingArgs getDefaultArgs() {
        return config;
    }
}
