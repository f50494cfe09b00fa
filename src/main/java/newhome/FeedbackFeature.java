package newhome;

public final class FeedbackFeature implements FeatureDescriptor {

    public static final FeedbackFeature INSTANCE = new FeedbackFeature();

    public static final String route = "feature/setting/feedback";
    public static final SettingFeedbackArgs defaultData = new SettingFeedbackArgs(null, 1, null);
    public static final t87 serializer = SettingFeedbackArgs.Companion.serializer();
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
    public t87 getSerializer() {
        return serializer;
    }
}
