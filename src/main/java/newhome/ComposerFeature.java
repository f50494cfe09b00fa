/*
 * Singleton descriptor for the composer feature. It exposes a fixed route, a default
 * EditComposerArgs and that type's serializer, with a version constant of 8.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class ComposerFeature implements FeatureDescriptor {
    public static final ComposerFeature INSTANCE = new ComposerFeature();
    public static final String route = "feature/edit/composer";
    public static final EditComposerArgs defaultConfig;
    public static final KSerializer serializer;
    public static final int version = 8;

    static {
        // Built once in the static block, so every getDefaultArgs call returns this same instance.
        EditComposerArgs editComposerArgs = new EditComposerArgs(null, 0, false, false, 15, null);
        defaultConfig = editComposerArgs;
        serializer = EditComposerArgs.Companion.serializer();
    }

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public EditComposerArgs getDefaultArgs() {
        return defaultConfig;
    }
}
