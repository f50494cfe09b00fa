/*
 * Describes one navigation destination: a fixed route string, the serializer for its argument type
 * and a default argument object. All three are created once when the class loads and handed out by
 * the getters.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class ExpertSkillDetailRoute implements FeatureDescriptor<ExpertSkillDetailArgs> {
    public static final ExpertSkillDetailRoute INSTANCE = new ExpertSkillDetailRoute();
    public static final String route = "feature/left-side/expert-skill/detail";
    public static final ExpertSkillDetailArgs defaultArgs;
    public static final KSerializer serializer;
    public static final int stableFlag;

    static {
        // All six parameters take their default values.
        defaultArgs = new ExpertSkillDetailArgs();
        // Taken from the argument class's companion, so it matches the type of defaultArgs.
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
