/*
 * Helpers for the JSON payloads of chat session status events. unwrapStatusPayload picks whichever
 * object carries a status key, checking the top level first and then params. parseLongValue reads
 * a numeric field tolerantly. buildSessionPayload turns a GenflowChatStatusUpdate into JSON by
 * laying its non-null fields over the update's raw object. The three short public methods at the
 * top forward to these.
 */
package newhome;

import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class SessionEventUtils {
   public static final JsonObject normalizePayload(JsonObject payload) {
      return unwrapStatusPayload(payload);
   }

   public static final Long getLongValue(JsonObject payload, String key) {
      return parseLongValue(payload, key);
   }

   public static final JsonObject toPayload(GenflowChatStatusUpdate update) {
      return buildSessionPayload(update);
   }

   // Uses the nested "params" object when the status is carried there instead of at the top level
   public static final JsonObject unwrapStatusPayload(JsonObject payload) {
      // A top-level status wins even when params has one too: {status: a, params: {status: b}}
      // returns the outer object.
      if (payload.containsKey("status")) {
         return payload;
      } else {
         Object params = payload.get("params");
         JsonObject nested;
         if (params instanceof JsonObject) {
            nested = (JsonObject)params;
         } else {
            nested = null;
         }

         JsonObject result;
         // When params is missing, is not an object or lacks status, the original payload comes
         // back unchanged.
         if (nested != null && nested.containsKey("status")) {
            result = nested;
         } else {
            result = payload;
         }

         return result;
      }
   }

   /**
    * Returns null when the key is absent, when its value is not a JsonPrimitive, or when it is a
    * JsonNull. It also returns null when neither conversion yields a number. If longOrNull gives
    * null, the raw text is parsed as a fallback.
    */
   public static final Long parseLongValue(JsonObject payload, String key) {
      Object element = payload.get(key);
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive)element;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         // A JSON null holds no number
         if (primitive instanceof JsonNull) {
            primitive = null;
         }

         if (primitive != null) {
            // Example: {"t": 42} yields 42 here without the fallback.
            Long value = JsonElementKt.getLongOrNull(primitive);
            if (value == null) {
               // Example: content "abc" fails both attempts and yields null, and so does text
               // beyond the Long range, because toLongOrNull returns null on overflow.
               return StringsKt.toLongOrNull(primitive.getContent());
            }

            return value;
         }
      }

      return null;
   }

   public static final JsonObject buildSessionPayload(GenflowChatStatusUpdate update) {
      JsonObject raw = update.getRaw();
      JsonObjectBuilder builder = new JsonObjectBuilder();
      // sessionId and status are always put, while every later field is put only when non-null, so
      // an absent optional keeps the raw payload's value after merging.
      JsonElementBuildersKt.put(builder, "sessionId", update.getSessionId());
      JsonElementBuildersKt.put(builder, "status", update.getStatus());
      String text = update.getSessionName();
      if (text != null) {
         JsonElementBuildersKt.put(builder, "sessionName", text);
      }

      text = update.getProjectId();
      if (text != null) {
         JsonElementBuildersKt.put(builder, "projectId", text);
      }

      text = update.getProjectName();
      if (text != null) {
         JsonElementBuildersKt.put(builder, "projectName", text);
      }

      text = update.getPrevStatus();
      if (text != null) {
         JsonElementBuildersKt.put(builder, "prevStatus", text);
      }

      Number timestamp = update.getTimestamp();
      if (timestamp != null) {
         // longValue drops any fraction, so a timestamp of 12.9 is stored as 12.
         JsonElementBuildersKt.put(builder, "timestamp", timestamp.longValue());
      }

      text = update.getReplyId();
      if (text != null) {
         JsonElementBuildersKt.put(builder, "replyId", text);
      }

      Boolean flag = update.getAccepted();
      if (flag != null) {
         JsonElementBuildersKt.put(builder, "accepted", flag);
      }

      String detail = update.getReason();
      if (detail != null) {
         JsonElementBuildersKt.put(builder, "reason", detail);
      }

      detail = update.getCode();
      if (detail != null) {
         JsonElementBuildersKt.put(builder, "code", detail);
      }

      flag = update.getRetryable();
      if (flag != null) {
         JsonElementBuildersKt.put(builder, "retryable", flag);
      }

      // Built fields override those of the raw payload
      Map merged = kotlin.collections.MapsKt.plus(raw, builder.build());
      // Example: raw {status: old, extra: 1} with update status new gives {status: new, extra: 1,
      // sessionId: ...}.
      return new JsonObject(merged);
   }
}
