package newhome;

import kotlinx.serialization.KSerializer;

public final class ExpertSkillDetailRoute implements FeatureDescriptor {
    /**
     * Single shared descriptor; the route string is the navigation key for the detail screen.
     */
    public static final ExpertSkillDetailRoute INSTANCE = new ExpertSkillDetailRoute();
    public static final String route = "feature/left-side/expert-skill/detail";
    public static final ExpertSkillDetailArgs defaultArgs;
    public static final KSerializer serializer;
    public static final int stableFlag;

    static {
        // 63 sets the six low mask bits, so all six parameters take their default values.
        defaultArgs = new ExpertSkillDetailArgs(0L, null, null, null, null, null, 63, null);
        serializer = ExpertSkillDetailArgs.Companion.serializer();
        stableFlag = 8;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public ExpertSkillDetailArgs getDefaultArgs() {
        return defaultArgs;
    }
}
