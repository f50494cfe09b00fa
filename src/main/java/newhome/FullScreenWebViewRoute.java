/*
 * Singleton descriptor for a full-screen web view destination, exposing its route string, default
 * arguments and the serializer for those arguments.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class FullScreenWebViewRoute implements FeatureDescriptor {
    public static final FullScreenWebViewRoute INSTANCE = new FullScreenWebViewRoute();
    public static final String ROUTE = "feature-common/webview/full-screen";
    /**
     * Built once at class load, so getDefaultArgs hands every caller the same arguments object.
     */
    public static final FullScreenWebViewArgs DEFAULT_ARGS = new FullScreenWebViewArgs(null, null, null, false, 15, null);
    public static final KSerializer serializer = FullScreenWebViewArgs.Companion.serializer();
    public static final int version = 8;

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getRoute() {
        return ROUTE;
    }

    @Override
    public FullScreenWebViewArgs getDefaultArgs() {
        return DEFAULT_ARGS;
    }
}
