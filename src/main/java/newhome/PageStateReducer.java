/*
 * Handles a page-state update that arrives over a JS bridge. It reads the loading, finish and
 * session-count values from the call's JSON params and updates the session id held by
 * AiQueryHelper. It then logs the state and, depending on the flags, triggers event logging and
 * the sending of an AI message. It always answers CallResult.Ignored.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonObject;

public final class PageStateReducer implements ResultProvider {

   public final AiQueryHelper stateHolder;

   public final String logSource;

   /**
    * Fixed one-element list built in the constructor, holding the page-state-update event;
    * getItems returns it.
    */
   public final List effects;


   public PageStateReducer(AiQueryHelper state, String logSource) {

      this.stateHolder = state;
      this.logSource = logSource;

      this.effects=CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getPageStateUpdate());
      }

      @Override
      public CallResult resolve(BridgeContext context) {


  JsonObject data=  context.getParams();
      boolean loading = ArgumentsKt.getBoolean(data, "loading");
      boolean loadingCompleted = !loading;
        boolean netFinish = ArgumentsKt.getBoolean(data,"net_finish_load");
      boolean webFinish = ArgumentsKt.getBoolean(data,"web_finish_load");
      int leftSessionCount = ArgumentsKt.getInt(data,"session_count_left");
       // Runs before the log line, so the logged sessionId is the one just taken from params.
       stateHolder.updateSessionId(data);
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;

        // The message string is built only when Info meets the logger's minimum severity.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
        String message = "page_state.update" + " loadingCompleted=" + loadingCompleted + " net=" + (netFinish ? "true" : "false") + " web=" + (webFinish ? "true" : "false") + " sessionId=" + stateHolder.getSessionId() + " leftSessionCount=" + leftSessionCount;
        logger.log(severity, "GenflowHybrid", null, message);
        }


      // The two actions are independent. A call with net_finish_load true and loading false does
      // both, logging the event first.
      if (netFinish) {
      stateHolder.logEvent(context, logSource);
      }

      if (!loading) {
      stateHolder.sendAiMessage(context);

      }

        return CallResult.Ignored.INSTANCE;
      }

   @Override
   public List getItems() {
      return this.effects;
      }
}
