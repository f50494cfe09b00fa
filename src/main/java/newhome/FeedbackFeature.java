/*
 * Singleton FeatureDescriptor for the route feature/setting/feedback. It pairs that route with one
 * shared default SettingFeedbackArgs and the serializer taken from its companion, and every getter
 * returns the same static object on each call.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class FeedbackFeature implements FeatureDescriptor {

    public static final FeedbackFeature INSTANCE = new FeedbackFeature();

    public static final String route = "feature/setting/feedback";
    public static final SettingFeedbackArgs defaultData = new SettingFeedbackArgs(null, 1, null);
    public static final KSerializer serializer = SettingFeedbackArgs.Companion.serializer();
    public static final int $stable = 8;

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public SettingFeedbackArgs getDefaultArgs() {
        return defaultData;
    }

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }
}
