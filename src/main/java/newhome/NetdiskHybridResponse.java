/*
 * Models a reply holding a numeric code, a message and a JSON object result, with a factory that
 * builds replies. The factory's success and ofError both set code to 1 and msg to "success". The
 * outcome goes into an errNO entry inside result: 0 plus the caller's fields for success, or the
 * given error code plus an optional message for an error. toMap turns an instance into a JSON
 * object with code, msg and result keys.
 */
package newhome;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class NetdiskHybridResponse {
    public static final ResponseFactory Companion = new ResponseFactory(null);
    public static final int DEFAULT_CAPACITY = 8;
    /**
     * A single shared empty object serves as the default result for both the masked constructor
     * and success$default.
     */
    public static final JsonObject EMPTY_RESULT = new JsonObject(kotlin.collections.MapsKt.emptyMap());
    public final int code;
    public final String msg;
    public final JsonObject result;

    public NetdiskHybridResponse(int code, String msg, JsonObject result) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(result, "result");
        this.code = code;
        this.msg = msg;
        this.result = result;
    }

    public NetdiskHybridResponse(int code, String msg, JsonObject result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets code to 1, bit 2 sets msg to "" and bit 4 sets result to EMPTY_RESULT. For
        // example, mask = 6 keeps code and empties msg and result.
        this((mask & 1) != 0 ? 1 : code, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? EMPTY_RESULT : result);
    }

    /**
     * Produces keys code, msg and result in that order. For example, code 1, msg "success" and
     * result {errNO:0} give {code:1, msg:"success", result:{errNO:0}}.
     */
    public final JsonObject toMap() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "code", this.code);
        JsonElementBuildersKt.put(builder, "msg", this.msg);
        builder.put("result", this.result);
        return builder.build();
    }

    public static final JsonObject getEMPTY_RESULT() {
        return EMPTY_RESULT;
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.code) * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "NetdiskHybridResponse(code=" + this.code + ", msg=" + this.msg + ", result=" + this.result + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetdiskHybridResponse)) {
            return false;
        }
        NetdiskHybridResponse netdiskHybridResponse = (NetdiskHybridResponse) other;
        if (this.code != netdiskHybridResponse.code || !Intrinsics.areEqual(this.msg, netdiskHybridResponse.msg) || !Intrinsics.areEqual(this.result, netdiskHybridResponse.result)) {
            return false;
        }
        return true;
    }

    public static final class ResponseFactory {
        public ResponseFactory() {
        }

        public ResponseFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 1 of mask replaces the argument with the shared empty result, so calling success
         * with no argument yields a result of {errNO:0}. obj is not read.
         */
        public static NetdiskHybridResponse success$default(ResponseFactory responseFactory, JsonObject jsonObject, int mask, Object obj) {
            if ((mask & 1) != 0) {
                jsonObject = responseFactory.emptyResult();
            }
            return responseFactory.success(jsonObject);
        }

        public final NetdiskHybridResponse success(JsonObject result) {
            Intrinsics.checkNotNullParameter(result, "result");
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "errNO", 0);
            // The caller's entries are added after errNO, so a caller key named errNO replaces the
            // 0. For example, {name:"a"} becomes {errNO:0, name:"a"}.
            Iterator<Map.Entry<String, JsonElement>> it = result.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, JsonElement> next = it.next();
                builder.put(next.getKey(), next.getValue());
            }
            Unit unit = Unit.INSTANCE;
            JsonObject mapResult = builder.build();
            return new NetdiskHybridResponse(1, "success", mapResult);
        }

        public final NetdiskHybridResponse ofError(int errorCode, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "errNO", errorCode);
            // An empty message is left out: ofError(5, "") gives {errNO:5}, while ofError(5, "x")
            // gives {errNO:5, message:"x"}.
            if (message.length() > 0) {
                JsonElementBuildersKt.put(builder, "message", message);
            }
            Unit unit = Unit.INSTANCE;
            JsonObject mapResult = builder.build();
            // The outer code and msg are the same as those set by success; the error shows only in
            // errNO within result.
            return new NetdiskHybridResponse(1, "success", mapResult);
        }

        public final JsonObject emptyResult() {
            return NetdiskHybridResponse.getEMPTY_RESULT();
        }
    }
}
