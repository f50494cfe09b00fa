/*
 * Describes the conversation image preview feature as one shared instance with a fixed route, a
 * kotlinx serializer for its arguments and one default arguments object. The static block builds
 * the defaults and looks up the serializer once at class load, and each override returns one of
 * those static values.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class ConversationImagePreviewFeature implements FeatureDescriptor<ConversationImagePreviewArgs> {

    public static final ConversationImagePreviewArgs defaultConfig;

    public static final ConversationImagePreviewFeature INSTANCE = new ConversationImagePreviewFeature();

    public static final String featurePath = "feature/preview/conversation-image";

    public static final KSerializer serializer;
    public static final int schemaVersion = 8;

    static {
        defaultConfig = new ConversationImagePreviewArgs(null, null, false, null, null, 31, null);
        serializer = ConversationImagePreviewArgs.Companion.serializer();
    }

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getRoute() {
        return featurePath;
    }

    @Override
    public ConversationImagePreviewArgs getDefaultArgs() {
        return defaultConfig;
    }
}
