/*
 * Handles a web-app deep link. It takes a site id from the "id" or "siteId" query parameter and
 * rejects a blank one with a message. Otherwise it starts WebAppDeepLinkCoordinator from the Koin
 * root scope with the trimmed id, the trimmed url and the raw URI.
 */
package newhome;

import org.koin.mp.KoinPlatform;
import cn.evterel.app.feature.webapp.WebAppDeepLinkCoordinator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class WebAppDeepLinkResolver {
    public static final DeepLinkResult resolve(SchemaEntity schemaEntity) {
        Intrinsics.checkNotNullParameter(schemaEntity, "entity");
        String rawSiteId = schemaEntity.getQueryParams().get("id");
        // Falls back only when "id" is absent: a blank "id" such as "  " trims to empty and fails
        // even if "siteId" is set.
        if (rawSiteId == null) {
            rawSiteId = schemaEntity.getQueryParams().get("siteId");
        }
        String siteId = StringsKt.trim(rawSiteId != null ? rawSiteId : "").toString();
        if (siteId.length() == 0) {
            return new DeepLinkResult.Message("siteId is empty");
        }
        String url = schemaEntity.getQueryParams().get("url");
        ((WebAppDeepLinkCoordinator) KoinPlatform.INSTANCE.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WebAppDeepLinkCoordinator.class), null, null)).start(siteId, StringsKt.trim(url != null ? url : "").toString(), schemaEntity.getRawUri());
        return new DeepLinkResult.Message("webapp_deep_link_resolving");
    }
}
