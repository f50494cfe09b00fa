/*
 * Answers bridge requests for login state under the two protocol IDs that getItems returns.
 * resolve first checks that the injected FeatureHooks supports the LoginInfo capability and
 * responds with an error result when it does not. Otherwise it fetches the login JSON, logs its
 * is_login field at Info level when the logger's threshold allows, and responds with a
 * NetdiskHybridResponse that carries that JSON.
 */
package newhome;

import kotlinx.serialization.json.JsonObject;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateHandler implements ResultProvider {
   public final FeatureHooks services;
   public final List handlers;

   public LoginStateHandler(FeatureHooks services) {
      Intrinsics.checkNotNullParameter(services, "services");
      this.services = services;
      // The list is fixed at construction, and both protocols go through the same resolve path.
      ProtocolId[] protocols = new ProtocolId[]{JsBridgeEvents.INSTANCE.getLoginInfoChat(), JsBridgeEvents.INSTANCE.getLoginInfoWpjs()};
      this.handlers = CollectionsKt.listOf(protocols);
   }

   @Override
   public List getItems() {
      return this.handlers;
   }

   @Override
   public CallResult resolve(BridgeContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The capability check runs before loginInfo is requested, so an unsupported host is never
      // asked for login data.
      if (!this.services.supports(GenflowCapability.LoginInfo)) {
         return context.respond(GenflowProtocolHandlersKt.errorResult("登录态能力未接入"));
      } else {
         JsonObject loginInfo = this.services.loginInfo();
         AppLogger logger = AppGraph.INSTANCE.getLogger();
         Severity severity = Severity.Info;
         // Logs only when the configured minimum severity is Info or lower, which also skips
         // building the message otherwise.
         if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowHybrid", null, "收到获取登录态: isLogin=" + ArgumentsKt.getField(loginInfo, "is_login"));
         }

         return context.respond(new NetdiskHybridResponse(1, "", loginInfo));
      }
   }
}
