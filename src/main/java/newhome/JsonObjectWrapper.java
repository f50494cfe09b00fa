/*
 * A JSON object element whose members live in an insertion-ordered Gson LinkedTreeMap. Equality,
 * hashing and iteration all go through that map.
 */
package newhome;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class JsonObjectWrapper extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap();

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof JsonObjectWrapper && ((JsonObjectWrapper) obj).members.equals(members));
    }

    public void add(String str, JsonElement jsonElement) {
        // A null value is stored as JsonNull, so deepCopy and readers never meet null. Adding an
        // existing key replaces its value.
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        members.put(str, jsonElement);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    public Set entrySet() {
        return members.entrySet();
    }

    @Override
    public JsonObjectWrapper deepCopy() {
        JsonObjectWrapper result = new JsonObjectWrapper();
        // Copies each value recursively through its own deepCopy, keeping the key order, so the
        // copy shares no elements with this object.
        for (Object o : members.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            result.add((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }
        return result;
    }
}
