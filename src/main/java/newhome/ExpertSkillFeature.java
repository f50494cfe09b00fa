/*
 * Singleton descriptor that gives a route string, a default ExpertSkillArgs and that type's
 * serializer.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class ExpertSkillFeature implements FeatureDescriptor<ExpertSkillArgs> {
    public static final ExpertSkillFeature INSTANCE = new ExpertSkillFeature();
    public static final String PATH = "feature/left-side/expert-skill";
    /**
     * The default-args object is built once at class load, and every getDefaultArgs call returns
     * that same object.
     */
    public static final ExpertSkillArgs CONFIG = new ExpertSkillArgs(null, null, null, null, false, 31, null);
    public static final KSerializer SERIALIZER = ExpertSkillArgs.Companion.serializer();
    public static final int STABILITY = 8;

    @Override
    public String getRoute() {
        return PATH;
    }

    @Override
    public ExpertSkillArgs getDefaultArgs() {
        return CONFIG;
    }

    @Override
    public KSerializer getSerializer() {
        return SERIALIZER;
    }
}
