/*
 * Turns a JSON object of session event fields into a SessionState, reading each field by name and
 * tolerating missing or non-primitive values. getStringField is the shared lookup. timestamp and
 * accepted use the same primitive check but convert through FsIdValueKt's long and boolean
 * readers. The set of five status strings is exposed separately and is not consulted during
 * mapping.
 */
package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class SessionStateMapper {

    public static final Set<String> validStatuses = SetsKt.setOf(new String[]{"aborted", "completed", "idle", "paused", "error"});

    public static final Set<String> getValidStatuses() {
        return validStatuses;
    }

    public static final String getStringField(JsonObject fields, String str) {
        JsonPrimitive sealedText;
        Object value = fields.get(str);
        // Returns null for a missing key and for nested objects or arrays; JsonNull is a
        // JsonPrimitive, so it is passed on to getString.
        if (value instanceof JsonPrimitive) {
            sealedText = (JsonPrimitive) value;
        } else {
            sealedText = null;
        }
        JsonPrimitive sealedText2 = sealedText;
        if (sealedText2 != null) {
            return FsIdValueKt.getString(sealedText2);
        }
        return null;
    }

    public static final SessionState toSessionState(JsonObject fields) {
        JsonPrimitive sealedText;
        JsonPrimitive sealedText2;
        Intrinsics.checkNotNullParameter(fields, "<this>");
        // sessionId and status fall back to an empty string when absent; every other field stays
        // nullable.
        String stringField = getStringField(fields, "sessionId");
        if (stringField == null) {
            stringField = "";
        }
        String stringField2 = getStringField(fields, "sessionName");
        String stringField3 = getStringField(fields, "projectId");
        String stringField4 = getStringField(fields, "projectName");
        String stringField5 = getStringField(fields, "status");
        if (stringField5 == null) {
            stringField5 = "";
        }
        String stringField6 = getStringField(fields, "prevStatus");
        Object timestampValue = fields.get("timestamp");
        // timestamp and accepted repeat the primitive check inline, so a non-primitive value
        // yields null instead of failing.
        if (timestampValue instanceof JsonPrimitive) {
            sealedText2 = (JsonPrimitive) timestampValue;
        } else {
            sealedText2 = null;
        }
        JsonPrimitive sealedText3 = sealedText2;
        Long l = null;
        if (sealedText3 != null) {
            l = FsIdValueKt.getLong(sealedText3);
        }
        String stringField7 = getStringField(fields, "replyId");
        Object acceptedValue = fields.get("accepted");
        if (acceptedValue instanceof JsonPrimitive) {
            sealedText = (JsonPrimitive) acceptedValue;
        } else {
            sealedText = null;
        }
        JsonPrimitive sealedText4 = sealedText;
        Boolean bool = null;
        if (sealedText4 != null) {
            bool = FsIdValueKt.getBoolean(sealedText4);
        }
        // Arguments follow SessionState's constructor order, with reason and code read last.
        return new SessionState(stringField, stringField2, stringField3, stringField4, stringField5, stringField6, l, stringField7, bool, getStringField(fields, "reason"), getStringField(fields, "code"));
    }
}
