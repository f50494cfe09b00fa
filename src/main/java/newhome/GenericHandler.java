/*
 * Base for handlers that invoke, resolve or verify a string action with string params in an
 * Android context. invoke reports through a HandlerCallback, and verify receives a HandlerResult,
 * which newResult creates fresh on each call. getFallback returns null unless a subclass overrides
 * it.
 */
package newhome;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericHandler {

    public abstract void invoke(Context context, String action, String params, HandlerCallback callback);

    public abstract String resolve(Context context, String action, String params);

    public abstract boolean verify(Context context, String action, String params, HandlerResult result);

    public final HandlerResult newResult() {
        return new HandlerResult();
    }

    // Returns the first type argument of the nearest parameterized superclass, or null if none.
    public final Type getTypeArgument() {
        // Walks up from the runtime class, so a subclass of a parameterized subclass still finds
        // the argument.
        for (Class<?> cls = getClass(); cls != null; cls = cls.getSuperclass()) {
            Type genericSuperclass = cls.getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                return ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            }
        }
        return null;
    }

    public JsonTypeAdapter getFallback() {
        return null;
    }
}
