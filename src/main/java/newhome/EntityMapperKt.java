package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntityMapperKt {
    /**
     * Maps a schema type code to a route. Codes without a case yield Unmatched instead of
     * throwing.
     */
    public static final DeepLinkResult toDeepLinkResult(SchemaEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        int type = entity.getType();
        String route;
        // 132 is handled outside the switch: it opens About with the flag true, while 116 leaves
        // the flag at its default through mask 1.
        if (type != 132) {
            switch (type) {
                case 110:
                    route = NavRoutes.buildRoute(SettingNavDestination.INSTANCE, new SettingNavArgs(null, 1, null));
                    break;
                case 111:
                    route = NavRoutes.buildRoute(AccountSettingsFeature.INSTANCE, new AccountSettingsArgs(null, 1, null));
                    break;
                case 112:
                    route = NavRoutes.buildRoute(SettingCacheRoute.INSTANCE, new SettingCacheArgs(null, 1, null));
                    break;
                case 113:
                    route = NavRoutes.buildRoute(SettingMemoryImportRoute.INSTANCE, new SettingMemoryImportArgs(null, 1, null));
                    break;
                case 114:
                    route = NavRoutes.buildRoute(SettingMemoryRoute.INSTANCE, new SettingMemoryArgs(null, 1, null));
                    break;
                case 115:
                    route = NavRoutes.buildRoute(FeedbackFeature.INSTANCE, new SettingFeedbackArgs(null, 1, null));
                    break;
                case 116:
                    route = NavRoutes.buildRoute(AboutFeature.INSTANCE, new SettingAboutArgs(false, 1, null));
                    break;
                default:
                    return DeepLinkResult.Unmatched.INSTANCE;
            }
        } else {
            route = NavRoutes.buildRoute(AboutFeature.INSTANCE, new SettingAboutArgs(true));
        }
        // The raw URI travels with the built route.
        return new DeepLinkResult.Route(route, entity.getRawUri());
    }
}
