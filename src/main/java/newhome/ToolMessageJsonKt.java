/*
 * Builds and parses the JSON for tool-call messages with kotlinx.serialization. The builders turn
 * question/answer pairs, a close action and a single successful tool result into JSON.
 * parseToolResultContext reads the incoming parameters into an AskCallContext, accepting both
 * camelCase and snake_case keys. stringFieldOrEmpty is the shared lookup, returning "" whenever a
 * key yields no usable primitive content.
 */
package newhome;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

public abstract class ToolMessageJsonKt {

    /**
     * Returns "" for a missing key, for an element that jsonPrimitiveOrNull rejects, and for JSON
     * null. Other primitives give their text content, so a numeric 12 becomes "12".
     */
    public static final String stringFieldOrEmpty(JsonObject params, String key) {
        JsonElement element = params.get(key);
        JsonPrimitive primitive = element == null ? null : FsIdValueKt.jsonPrimitiveOrNull(element);
        String result = primitive == null ? null : JsonElementKt.getContentOrNull(primitive);
        if(result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Produces a JSON array text with one {"question","answer"} object per pair, in list order. An
     * empty list gives "[]".
     */
    public static final String buildAnswersJson(List answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Json json = Json.Default;
        JsonArrayBuilder list = new JsonArrayBuilder();
        for(QaPair qaPair : (List<QaPair>) answers) {
            JsonElementBuildersKt.addJsonObject(list, builder -> buildAnswersJson$lambda$0$lambda$1$lambda$0(qaPair, builder));
        }
        JsonArray array = list.build();
        json.getSerializersModule();
        return json.encodeToString(((SerializationStrategy)JsonArray.Companion.serializer()), array);
    }

    public static final Unit buildAnswersJson$lambda$0$lambda$1$lambda$0(QaPair qaPair, JsonObjectBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$addJsonObject");
        JsonElementBuildersKt.put(builder, "question", qaPair.getQuestion());
        JsonElementBuildersKt.put(builder, "answer", qaPair.getAnswer());
        return Unit.INSTANCE;
    }

    /**
     * Always encodes {"action":"close","answers":[]}.
     */
    public static final String buildCloseActionJson() {
        Json json = Json.Default;
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "action", "close");
        JsonArrayBuilder list = new JsonArrayBuilder();
        Unit unit = Unit.INSTANCE;
        builder.put("answers", list.build());
        JsonObject result = builder.build();
        json.getSerializersModule();
        return json.encodeToString(((SerializationStrategy)JsonObject.Companion.serializer()), result);
    }

    /**
     * Returns the tree rather than a string. The "scene" key appears only when the context has a
     * scene, and "execution_results" always holds exactly one tool_result object.
     */
    public static final JsonObject buildExecutionResultJson(AskCallContext context, String output, String toolName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "reply_id", context.getReplyId());
        JsonElementBuildersKt.put(builder, "ask_reply_id", context.getAskReplyId());
        String scene = context.getScene();
        if(scene != null) {
            JsonElementBuildersKt.put(builder, "scene", scene);
        }
        JsonArrayBuilder list = new JsonArrayBuilder();
        JsonElementBuildersKt.addJsonObject(list, resultBuilder -> buildExecutionResultJson$lambda$3$lambda$1$lambda$0(context, toolName, output, resultBuilder));
        Unit unit = Unit.INSTANCE;
        builder.put("execution_results", list.build());
        return builder.build();
    }

    /**
     * The state is fixed at "success". "from_genflowpro" is written only when the context carries
     * a value.
     */
    public static final Unit buildExecutionResultJson$lambda$3$lambda$1$lambda$0(AskCallContext context, String toolName, String output, JsonObjectBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$addJsonObject");
        JsonElementBuildersKt.put(builder, "type", "tool_result");
        JsonElementBuildersKt.put(builder, "id", context.getToolCallId());
        JsonElementBuildersKt.put(builder, "name", toolName);
        JsonElementBuildersKt.put(builder, "output", output);
        JsonElementBuildersKt.put(builder, "state", "success");
        Boolean fromGenflowPro = context.getFromGenflowPro();
        if(fromGenflowPro != null) {
            JsonElementBuildersKt.put(builder, "from_genflowpro", fromGenflowPro);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null only when neither sessionId nor session_id gives a non-empty string. Every
     * other field falls back to "" or null instead. For {"session_id":"s1","reply_id":"r1"}, the
     * result has sessionId s1, replyId r1, askReplyId r1 and toolCallId "".
     */
    public static final AskCallContext parseToolResultContext(JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Each identifier tries the camelCase key first and uses the snake_case key only when the
        // first gives "".
        String sessionId = stringFieldOrEmpty(params, "sessionId");
        if(sessionId.length() == 0) {
            sessionId = ToolMessageJsonKt.stringFieldOrEmpty(params, "session_id");
        }
        String replyId = stringFieldOrEmpty(params, "replyId");
        if(replyId.length() == 0) {
            replyId = ToolMessageJsonKt.stringFieldOrEmpty(params, "reply_id");
        }
        String askReplyId = stringFieldOrEmpty(params, "askReplyId");
        if(askReplyId.length() == 0) {
            askReplyId = stringFieldOrEmpty(params, "ask_reply_id");
        }
        // With neither ask-reply key present, the reply id is reused.
        if(askReplyId.length() == 0) {
            askReplyId = replyId;
        }
        String toolCallId = stringFieldOrEmpty(params, "toolCallId");
        if(toolCallId.length() == 0) {
            toolCallId = stringFieldOrEmpty(params, "tool_call_id");
        }
        // The last fallback reads "id" from a "tool_calls" value, but only when that value is a
        // JSON object.
        if(toolCallId.length() == 0) {
            Object toolCalls = params.get("tool_calls");
            JsonObject toolCallsObject = (JsonObject)(toolCalls instanceof JsonObject ? toolCalls : null);
            if(toolCallsObject != null) {
                toolCallId = ToolMessageJsonKt.stringFieldOrEmpty(toolCallsObject, "id");
            }

            if(toolCallId == null) {
                toolCallId = "";
            }
        }

        // The session check runs after the other ids are read, so its order does not affect them.
        if(sessionId.length() == 0) {
            return null;
        }
        Object msgType = params.get("msg_type");
        JsonPrimitive msgType2 = msgType instanceof JsonPrimitive ? (JsonPrimitive)msgType : null;
        // A non-integer msg_type, or a non-primitive one, becomes null, and so does a non-boolean
        // from_genflowpro.
        Integer msgType3 = msgType2 == null ? null : JsonElementKt.getIntOrNull(msgType2);
        Object fromGenflowPro = params.get("from_genflowpro");
        JsonPrimitive fromGenflowPro2 = fromGenflowPro instanceof JsonPrimitive ? (JsonPrimitive)fromGenflowPro : null;
        Boolean fromGenflowPro3 = fromGenflowPro2 == null ? null : JsonElementKt.getBooleanOrNull(fromGenflowPro2);
        Object scene = params.get("scene");
        JsonPrimitive scene2 = scene instanceof JsonPrimitive ? (JsonPrimitive)scene : null;
        String scene3 = null;
        if(scene2 != null) {
            // only string values are taken as scene
            if(!scene2.isString()) {
                scene2 = null;
            }

            if(scene2 != null) {
                scene3 = JsonElementKt.getContentOrNull(scene2);
                // The scene must be a JSON string. A blank string such as " " is dropped, and so
                // is a number such as 5.
                if(scene3 == null || StringsKt.isBlank(scene3)) {
                    scene3 = null;
                }
            }
        }

        return new AskCallContext(sessionId, replyId, askReplyId, toolCallId, msgType3, fromGenflowPro3, scene3, false, 0x80, null);
    }
}
