/*
 * Answers bridge calls for client information. It builds a JSON object holding an identifier, the
 * app name, a version, a channel and an empty idfa. It logs the request at Info level and returns
 * the object as a success response. The three protocol IDs it answers are fixed at construction
 * and reported through getItems.
 */
package newhome;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;

public final class ClientInfoInterceptor implements ResultProvider {
    public final List<ProtocolId> writers;

    public ClientInfoInterceptor() {
        List<ProtocolId> r;
        // getItems returns this list: the device, chat and wpjs client-info events that this
        // provider answers.
        r = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getDeviceClientInfo(), JsBridgeEvents.INSTANCE.getClientInfoChat(), JsBridgeEvents.INSTANCE.getClientInfoWpjs());
        this.writers = r;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new PlatformParams is made for each call, and its getters are read again for the log
        // line below.
        PlatformParams deviceInfo = new PlatformParams();
        String secondaryIdentifier = deviceInfo.getSecondaryIdentifier();
        // A missing secondary identifier becomes an empty string, so cuid is always present in the
        // JSON and hasCuid in the log reads false.
        if (secondaryIdentifier == null) {
            secondaryIdentifier = "";
        }
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "cuid", secondaryIdentifier);
        JsonElementBuildersKt.put(eventBuilder, "app", AppInfo.getInstance().getAppName());
        // The JSON keys differ from the getters they read: version comes from getDeviceIdentifier
        // and channel from getDeviceSummary.
        JsonElementBuildersKt.put(eventBuilder, "version", deviceInfo.getDeviceIdentifier());
        JsonElementBuildersKt.put(eventBuilder, "channel", deviceInfo.getDeviceSummary());
        // idfa is always sent as an empty string.
        JsonElementBuildersKt.put(eventBuilder, "idfa", "");
        final JsonObject build = eventBuilder.build();
        Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // The log message is built only when Info is at or above the logger's minimum severity,
        // since compareTo returns 0 or less in that case.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowClientInfo", null, "收到 " + context.getRequest().getModule() + "." + context.getRequest().getName() + ": app=" + AppInfo.getInstance().getAppName() + ", version=" + deviceInfo.getDeviceIdentifier() + ", hasCuid=" + (secondaryIdentifier.length() > 0) + " channel:" + deviceInfo.getDeviceSummary());
        }
        // Every call is answered with a success payload, whatever the field values are.
        return context.respond(NetdiskHybridResponse.Companion.success(build));
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.writers;
    }
}
