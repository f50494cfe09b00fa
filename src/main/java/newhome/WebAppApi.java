package newhome;

import cn.evterel.app.feature.webapp.data.WebAppStatusAction;
import cn.evterel.app.feature.webapp.data.WebAppVisibility;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls. Each takes a Continuation and returns either its result or a suspension
 * marker.
 */
public interface WebAppApi {

  java.lang.Object info(String webappId, Continuation continuation);

  java.lang.Object previewToken(String webappId, Continuation continuation);

  java.lang.Object update(String webappId, String title, String description, WebAppVisibility visibility, Continuation continuation);

  java.lang.Object updateStatus(String webappId, WebAppStatusAction action, Continuation continuation);
}
