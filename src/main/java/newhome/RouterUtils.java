/*
 * Extracts the router string from a JSON object's ext member, never returning null. getRouter only
 * delegates to parseRouter.
 */
package newhome;

import kotlin.Result;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class RouterUtils {
    public static final String getRouter(JsonObject job) {
        return parseRouter(job);
    }

    public static final String parseRouter(JsonObject job) {
        Object result;
        // Any Throwable raised while reading ext or router is caught and turned into a failure
        // result rather than propagated.
        try {
            Result.Companion companion = Result.Companion;
            JsonElement ext = job.get("ext");
            JsonObject jsonObject;
            String router;
            if (ext != null && (jsonObject = JsonElementKt.getJsonObject(ext)) != null) {
                router = ArgumentsKt.getString(jsonObject, "router");
            } else {
                router = null;
            }
            result = router;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(throwable);
        }
        // A failure, a missing ext or a missing router all become an empty string before trimming.
        String str = (String) ((result instanceof Result.Failure) ? null : result);
        if (str == null) {
            str = "";
        }
        // Surrounding whitespace is removed, so an extracted value of two spaces, /home and a
        // space returns /home.
        return StringsKt.trim(str).toString();
    }
}
