/*
 * Turns a schema entity's numeric type into a navigation deep-link result. Each known type picks a
 * destination and an argument object, NavRoutes builds a route string from the pair, and the
 * result carries that route together with the entity's raw URI. Types without a mapping yield
 * Unmatched instead.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntityMapperKt {
    public static final DeepLinkResult toDeepLinkResult(SchemaEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        int type = entity.getType();
        String route;
        // Type 132 is checked before the switch and opens the About screen with its flag set to
        // true, while 116 reaches the same screen through the defaulting constructor.
        if (type != 132) {
            switch (type) {
                case 110:
                    route = NavRoutes.INSTANCE.buildRoute(SettingNavDestination.INSTANCE, new SettingArgs());
                    break;
                case 111:
                    route = NavRoutes.INSTANCE.buildRoute(AccountSettingsFeature.INSTANCE, new AccountSettingsArgs());
                    break;
                case 112:
                    route = NavRoutes.INSTANCE.buildRoute(SettingCacheRoute.INSTANCE, new SettingCacheArgs());
                    break;
                case 113:
                    // The (null, 1, null) form sets bit 0 of the mask, so the constructor's
                    // default for the first argument is used in place of the null.
                    route = NavRoutes.INSTANCE.buildRoute(SettingMemoryImportDestination.INSTANCE, new SettingMemoryImportArgs(null, 1, null));
                    break;
                case 114:
                    route = NavRoutes.INSTANCE.buildRoute(SettingMemoryRoute.INSTANCE, new MemorySettingArgs());
                    break;
                case 115:
                    route = NavRoutes.INSTANCE.buildRoute(FeedbackFeature.INSTANCE, new SettingFeedbackArgs(null, 1, null));
                    break;
                case 116:
                    route = NavRoutes.INSTANCE.buildRoute(AboutFeature.INSTANCE, new SettingAboutArgs(false, 1, null));
                    break;
                default:
                    // Returns early so no Route is built for types outside 110–116 and 132.
                    return DeepLinkResult.Unmatched.INSTANCE;
            }
        } else {
            route = NavRoutes.INSTANCE.buildRoute(AboutFeature.INSTANCE, new SettingAboutArgs(true));
        }
        return new DeepLinkResult.Route(route, entity.getRawUri());
    }
}
