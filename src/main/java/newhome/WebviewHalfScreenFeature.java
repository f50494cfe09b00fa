/*
 * Singleton descriptor that returns a fixed route string, one shared FeatureConfig created at
 * class load as the default arguments, and the FeatureConfig serializer.
 */
package newhome;

import kotlinx.serialization.KSerializer;

/**
 * Implements FeatureDescriptor without a type argument, so getDefaultArgs can declare
 * FeatureConfig as its return type through a covariant override.
 */
public final class WebviewHalfScreenFeature implements FeatureDescriptor {
    public static final WebviewHalfScreenFeature INSTANCE = new WebviewHalfScreenFeature();
    public static final String PATH = "feature-common/webview/half-screen";
    public static final FeatureConfig CONFIG = new FeatureConfig();
    public static final KSerializer SERIALIZER = FeatureConfig.Companion.serializer();
    public static final int STABILITY = 8;

    @Override
    public String getRoute() {
        return PATH;
    }

    @Override
    public FeatureConfig getDefaultArgs() {
        return CONFIG;
    }

    @Override
    public KSerializer getSerializer() {
        return SERIALIZER;
    }
}
