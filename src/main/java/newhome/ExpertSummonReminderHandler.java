/*
 * Handles the bridge event listed by getItems. resolve checks that the host supports the reminder
 * capability, parses the call's params, asks the feature hooks to show the reminder, and returns a
 * pending result at once. The user's later choice arrives through a callback, which replyToAction
 * turns into a success response holding action and agreed. That response goes to the listener
 * under the original request's callback id. An unsupported capability instead gets an immediate
 * error result and no reminder.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class ExpertSummonReminderHandler implements ResultProvider {

    public final FeatureHooks services;
    public final List handlers;

    public ExpertSummonReminderHandler(FeatureHooks services) {
        this.services = services;
        // A one-element list, built once per handler.
        this.handlers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getExpertSummonReminderShow());
    }

    // Sends the user's choice from the reminder dialog back to the page callback.
    public static final Unit replyToAction(BridgeContext bridgeContext, String action, boolean agreed) {
        BaseLogger logger4 = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logging is guarded so the message string is only built when Info is enabled.
        if (logger4.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger4.processLog(severity, "GenflowHybrid", null, "expert_summon_reminder_show 回执 action=" + action + " agreed=" + agreed + " cb=" + bridgeContext.getRequest().getCallbackId());
        }
        FunctionInvoker functionInvoker = bridgeContext.getListener();
        String callbackId = bridgeContext.getRequest().getCallbackId();
        NetdiskHybridResponse.ResponseFactory companion = NetdiskHybridResponse.Companion;
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "action", action);
        JsonElementBuildersKt.put(eventBuilder, "agreed", agreed);
        functionInvoker.register(callbackId, companion.success(eventBuilder.build()));
        return Unit.INSTANCE;
    }

    @Override
    public List getItems() {
        return this.handlers;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        if (!this.services.supports(GenflowCapability.ExpertSummonReminder)) {
            return context.respond(GenflowProtocolHandlersKt.errorResult("专家使用提醒弹窗能力未接入"));
        }
        ExpertSkillUsePayload expertSkillUsePayloadMapEntries = GenflowProtocolHandlersKt.parseMessage(context.getParams(), "expert_summon_reminder_show");
        BaseLogger logger4 = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger4.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger4.processLog(severity, "GenflowHybrid", null, "expert_summon_reminder_show cb=" + context.getRequest().getCallbackId() + " " + expertSkillUsePayloadMapEntries);
        }
        // The lambda captures context, so the reply can still reach this call's callback id after
        // resolve has returned.
        this.services.showExpertSummonReminder(new ExpertSummonReminderRequest(expertSkillUsePayloadMapEntries,
                (action, agreed) -> replyToAction(context, action, agreed)));
        return CallResult.Pending.INSTANCE;
    }
}
