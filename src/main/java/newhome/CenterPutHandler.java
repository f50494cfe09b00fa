/*
 * Bridge handler that stores a JSON payload in a NotificationCenter under a name given by the
 * caller. getItems reports the two protocol ids it handles. resolve reads the params "name" and
 * "data", puts them into the center, and returns Ignored.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class CenterPutHandler implements ResultProvider {
  public final NotificationCenter center;

  public final List handlers;

  public CenterPutHandler(NotificationCenter center) {
    Intrinsics.checkNotNullParameter(center, "center");
    this.center = center;
    this.handlers = CollectionsKt.listOf(new ProtocolId[]{JsBridgeEvents.INSTANCE.getNotificationSendChat(), JsBridgeEvents.INSTANCE.getNotificationSendWpjs()});
  }

  @Override
  public List getItems() {
    return handlers;
  }

  @Override
  public CallResult resolve(BridgeContext bridgeContext) {
    Intrinsics.checkNotNullParameter(bridgeContext, "context");
    Object obj = bridgeContext.getParams().get("data");
    // A "data" value that is missing or is not a JSON object (a string or an array, for example)
    // is replaced below by an empty JsonObject.
    JsonObject job = (obj instanceof JsonObject ? (JsonObject)obj : null);
    if (job == null) {
      job = new JsonObject(kotlin.collections.MapsKt.emptyMap());
    }
    this.center.put(ArgumentsKt.requireString(bridgeContext.getParams(), "name"), job);
    return CallResult.Ignored.INSTANCE;
  }
}
