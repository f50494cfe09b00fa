/*
 * Process-wide registry that maps entry ids to web view session specs in a Compose snapshot map,
 * so snapshot readers of getSessions see changes. register adds or replaces a spec and logs
 * whether the id was new. unregister removes the spec, and when the removed spec is a Page that
 * isPaymentPageUrl accepts, it logs the URL without its query and calls
 * refreshVipAfterPaymentPage.
 */
package cn.evterel.app.feature.common.webview;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import co.touchlab.kermit.Severity;

import java.util.Map;
import java.util.Set;

import newhome.AppGraph;
import kotlin.jvm.internal.Intrinsics;
import co.touchlab.kermit.BaseLogger;
import kotlin.text.StringsKt;

public final class WebViewSessionRegistry {
   public static final WebViewSessionRegistry INSTANCE = new WebViewSessionRegistry();
   public static final SnapshotStateMap sessions = SnapshotStateKt.mutableStateMapOf();

   public final Map getSessions() {
      return sessions;
   }

   public final void register(String entryId, WebViewSessionSpec spec) {
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      Intrinsics.checkNotNullParameter(spec, "spec");
      SnapshotStateMap sessions = WebViewSessionRegistry.sessions;
      // Checked before put, because afterwards the key always exists; registering an existing id
      // replaces the old spec and logs isNew=false.
      boolean isNew = !sessions.containsKey(entryId);
      sessions.put(entryId, spec);
      BaseLogger logger = AppGraph.INSTANCE.getLogger();
      Severity severity = Severity.Info;
      // The message is built only when Info passes the logger's minimum severity, so no string
      // work happens otherwise.
      if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
         Set keys = sessions.keySet();
         logger.log(severity, "WebViewSessionRegistry", null, "register entryId=" + entryId + " isNew=" + isNew + " spec=" + spec + " sessions=" + keys);
      }
   }

   public final void unregister(String entryId) {
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      SnapshotStateMap sessions = WebViewSessionRegistry.sessions;
      // remove returns null for an unknown id, which logs existed=false and skips the payment
      // check, because null fails the instanceof test.
      WebViewSessionSpec removed = (WebViewSessionSpec) sessions.remove(entryId);
      AppGraph appGraph = AppGraph.INSTANCE;
      BaseLogger logger = appGraph.getLogger();
      Severity severity = Severity.Info;
      if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
         logger.log(severity, "WebViewSessionRegistry", null, "unregister entryId=" + entryId + " existed=" + (removed != null) + " sessions=" + sessions.keySet());
      }

      if (removed instanceof WebViewSessionSpec.Page) {
         WebViewSessionSpec.Page page = (WebViewSessionSpec.Page) removed;
         if (PaymentPageReturnRefreshKt.isPaymentPageUrl(page)) {
            BaseLogger paymentLogger = appGraph.getLogger();
            if (paymentLogger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
               // Only the text before the first '?' is logged; with no '?' the whole URL is kept,
               // so a/pay?x=1 logs as a/pay.
               paymentLogger.log(severity, "WebViewSessionRegistry", null, "个人支付页被关闭, 触发会员/积分刷新: url=" + StringsKt.substringBefore(page.getUrl(), '?', page.getUrl()));
            }

            PaymentPageReturnRefreshKt.refreshVipAfterPaymentPage();
         }
      }
   }
}
