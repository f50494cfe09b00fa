/*
 * Describes the about-settings screen as a feature reached by a fixed route string. INSTANCE is
 * the single descriptor. Its three getters return the route, one shared default-argument object
 * and the serializer that encodes those arguments.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class AboutFeature implements FeatureDescriptor<SettingAboutArgs> {
    public static final String ROUTE = "feature/setting/about";
    public static final int STABLE = 8;
    public static final AboutFeature INSTANCE = new AboutFeature();
    /**
     * getDefaultArgs returns this one object on every call, so all callers share the same
     * default-argument instance.
     */
    public static final SettingAboutArgs settings = new SettingAboutArgs(false, 1, null);
    /**
     * Must be the serializer for the SettingAboutArgs type that getDefaultArgs returns.
     */
    public static final KSerializer serializer = SettingAboutArgs.Companion.serializer();

    @java.lang.Override()
    public java.lang.String getRoute() {
        return ROUTE;
    }

    @java.lang.Override()
    public SettingAboutArgs getDefaultArgs() {
        return settings;
    }

    @java.lang.Override()
    public KSerializer getSerializer() {
        return serializer;
    }
}
