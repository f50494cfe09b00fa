/*
 * Describes one feature entry as a singleton: its route string, a default config and the
 * serializer for that config. Each getter returns the same static value on every call. All three
 * values are built once, when the class is initialized.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class ConversationVideoPreviewFeature implements FeatureDescriptor<ConversationVideoPreviewConfig> {

    public static final ConversationVideoPreviewFeature INSTANCE = new ConversationVideoPreviewFeature();

    public static final String FEATURE_NAME = "feature/preview/conversation-video";

    public static final ConversationVideoPreviewConfig DEFAULT_CONFIG = new ConversationVideoPreviewConfig(null, null, false, null, false, 31, null);

    /**
     * Fetched once from the config's companion, so getSerializer returns this one instance rather
     * than asking the companion on each call.
     */
    public static final KSerializer SERIALIZER = ConversationVideoPreviewConfig.Companion.serializer();

    public static final int STABILITY_VERSION = 8;

    @Override
    public String getRoute() {
        return FEATURE_NAME;
    }

    @Override
    public ConversationVideoPreviewConfig getDefaultArgs() {
        return DEFAULT_CONFIG;
    }

    @Override
    public KSerializer getSerializer() {
        return SERIALIZER;
    }
}
