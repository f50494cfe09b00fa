/*
 * Logs an identity change and then forwards it as a hybrid event through the injected
 * FunctionInvoker, with an empty JSON object as the payload.
 */
package newhome;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowHybridLogger {
    public final FunctionInvoker channel;

    public GenflowHybridLogger(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    public final void logIdentityChange() {
        Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Checks the logger's minimum severity first, so the message is logged only when Info is
        // enabled; the event is sent either way.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowHybrid", null, "NA\u2192FE \u8eab\u4efd\u53d8\u66f4");
        }
        FunctionInvoker.invokeDefaults(this.channel, HybridEvents.getIdentityChange(), new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()), false, false, false, 24, null);
    }
}
