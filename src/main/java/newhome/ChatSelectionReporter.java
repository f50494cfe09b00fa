/*
 * Checks a chat selection and, when sessionId and mode are both non-blank, builds a JSON object
 * from them and hands it to the injected FunctionInvoker under a freshly drawn request id,
 * returning true. Blank input sends nothing, logs a warning saying which value was blank, and
 * returns false.
 */
package newhome;

import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;

public final class ChatSelectionReporter {
   public final FunctionInvoker channel;

   public ChatSelectionReporter(FunctionInvoker channel) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      this.channel = channel;
   }

   // Bit 4 of mask leaves messageId out.
   public static boolean dispatchSelection$default(ChatSelectionReporter reporter, String sessionId, String mode, String messageId, int mask, Object marker) {
      return reporter.dispatchSelection(sessionId, mode, (mask & 4) != 0 ? null : messageId);
   }

   public final boolean dispatchSelection(String sessionId, String mode, String messageId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(mode, "mode");
      // The id is drawn before validation, so the warning for rejected input carries it too; a
      // rejected call still uses up an id.
      String reqId = RequestIds.next();
      if (!StringsKt.isBlank(sessionId) && !StringsKt.isBlank(mode)) {
         JsonObjectBuilder payloadBuilder = new JsonObjectBuilder();
         JsonElementBuildersKt.put(payloadBuilder, "sessionId", sessionId);
         JsonElementBuildersKt.put(payloadBuilder, "mode", mode);
         // A null or blank messageId is left out, so the payload then holds only sessionId and
         // mode.
         if (messageId != null && !StringsKt.isBlank(messageId)) {
            JsonElementBuildersKt.put(payloadBuilder, "messageId", messageId);
         }

         JsonObject payloadData = payloadBuilder.build();
         TaggedLogger logger = PlatformLogger.INSTANCE.getLogger();
         // Severities are ordered, so the message string is built only when the configured minimum
         // is Info or lower.
         if (logger.config().minSeverity().compareTo(Severity.Info) <= 0) {
            logger.log(Severity.Info, "GenflowChatSelection", (Throwable)null, "下发 " + StringHelpers.identity(reqId) + " data=" + payloadData);
         }

         this.channel.invoke(reqId, payloadData, false, false, false);
         return true;
      } else {
         TaggedLogger logger = PlatformLogger.INSTANCE.getLogger();
         if (logger.config().minSeverity().compareTo(Severity.Warn) <= 0) {
            logger.log(Severity.Warn, "GenflowChatSelection", (Throwable)null, StringHelpers.identity(reqId) + " 参数无效: sessionIdBlank=" + StringsKt.isBlank(sessionId) + ", modeBlank=" + StringsKt.isBlank(mode));
         }

         // Nothing reaches the channel on this path.
         return false;
      }
   }
}
