// Stand-in for the Alipay SDK's map converter, used by JsonValueParser: a JSON object to a map of
// its keys to values of the wanted value type (a TreeMap for a sorted map, else a LinkedHashMap).
package newhome;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public final class MapValueConverter implements ObjectWriter {
    @Override
    public boolean canConvert(Class cls) {
        return Map.class.isAssignableFrom(cls);
    }

    @Override
    public Object deserialize(Object value, Type type) {
        Map<String, Object> map = SortedMap.class.isAssignableFrom(TypeUtils.toRawClass(type)) ? new TreeMap<>() : new LinkedHashMap<>();
        Type valueType = JsonValues.typeArgument(type, 1);
        JSONObject object = JsonValues.object(value);
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object item = JsonValues.element(object.opt(key));
            map.put(key, item == null ? null : JsonValueParser.convert(item, valueType));
        }
        return map;
    }
}
