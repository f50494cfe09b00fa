/*
 * Answers a web bridge request for screen information. It first checks that the injected
 * FeatureHooks supports the ScreenInfo capability and responds with an error result if it does
 * not. Otherwise it wraps the JSON from the hooks' screenInfo in a success response. getItems
 * exposes the three bridge events this handler serves.
 */
package newhome;

import kotlinx.serialization.json.JsonObject;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowScreenInfoHandler implements ResultProvider {
    public final FeatureHooks services;

    public final List handlers;

    public GenflowScreenInfoHandler(FeatureHooks featureHooks) {
        Intrinsics.checkNotNullParameter(featureHooks, "services");
        this.services = featureHooks;
        // The event list is fixed at construction, and getItems returns this same list on every
        // call.
        this.handlers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getNotifyBundleInfoWpjs(), JsBridgeEvents.INSTANCE.getScreenInfoWpjs(), JsBridgeEvents.INSTANCE.getBundleInfoChatWpjs());
    }

    @Override // newhome.ResultProvider
    public CallResult resolve(BridgeContext bridgeContext) {
        Intrinsics.checkNotNullParameter(bridgeContext, "context");
        if (!this.services.supports(GenflowCapability.ScreenInfo)) {
            return bridgeContext.respond(GenflowProtocolHandlersKt.errorResult("屏幕信息能力未接入"));
        }
        JsonObject result = this.services.screenInfo();
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs only when the logger's minimum severity is Info or lower, so the key-set string is
        // not built otherwise.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowHybrid", null, "收到获取屏幕信息: resultKeys=" + result.keySet());
        }
        // The response carries code 1, an empty message and the screen-info object.
        return bridgeContext.respond(new NetdiskHybridResponse(1, "", result));
    }

    @Override // newhome.ResultProvider
    public List getItems() {
        return this.handlers;
    }
}
