// Helpers of the Alipay SDK's value converters below (stand-ins, see JsonValueParser): the JSON
// array or object a value stands for (Android's org.json forms, the SDK's org.json.alipay a/b,
// or JSON text), a JSON null as Java null, and the n-th type argument of a type.
package newhome;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonValues {
    private JsonValues() {
    }

    static JSONArray array(Object value) {
        try {
            return value instanceof JSONArray ? (JSONArray) value : new JSONArray(value.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    static JSONObject object(Object value) {
        try {
            return value instanceof JSONObject ? (JSONObject) value : new JSONObject(value.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    static Object element(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    /** The n-th type argument of type, Object when type has none. */
    static Type typeArgument(Type type, int n) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > n) {
                return args[n];
            }
        }
        return Object.class;
    }

    /** Each element of the array converted to elementType by JsonValueParser (null stays null). */
    static void convertInto(java.util.Collection<Object> into, Object value, Type elementType) {
        JSONArray array = array(value);
        for (int i = 0; i < array.length(); i++) {
            Object item = element(array.opt(i));
            into.add(item == null ? null : JsonValueParser.convert(item, elementType));
        }
    }
}
