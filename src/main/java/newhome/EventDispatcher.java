/*
 * Declares an abstract payload dispatcher with one shared, mutable static instance slot.
 */
package newhome;

import kotlinx.serialization.json.JsonObject;

public abstract class EventDispatcher {
  public static EventDispatcher instance;
  
  public abstract void dispatch(JsonObject payload);
}
