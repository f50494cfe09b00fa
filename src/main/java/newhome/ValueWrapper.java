/*
 * Converts arbitrary objects into JSON text. convertObject runs the object through a fixed,
 * ordered chain of converters until one of them produces a value, and toJson then sends that value
 * to the JSON library by its kind: simple type, collection or map. Anything that no converter
 * handles, or that converts to some other kind, raises IllegalArgumentException.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ValueWrapper {
    /**
     * The list order sets priority, from IdentityConverter first to ReflectionObjectCodec last.
     * The list is public, static and mutable, so any change to it affects every later conversion.
     */
    public static List converters;

    static {
        ArrayList arrayList = new ArrayList();
        converters = arrayList;
        arrayList.add(new IdentityConverter());
        converters.add(new EnumSerializer());
        converters.add(new DateConverter());
        converters.add(new NumberConverter());
        converters.add(new StringConverter());
        converters.add(new ListConverter());
        converters.add(new ReflectionObjectCodec());
    }

    public static String toJson(Object obj) {
        // Null input gives null output rather than a JSON null.
        if (obj == null) {
            return null;
        }
        Object convertObject = convertObject(obj);

            // Simple types are passed to the JSON library as their toString form; collections are
            // cast to List and maps are wrapped whole.
            if (ReflectionTypes.isSimpleType(convertObject.getClass())) {

                return  org.json.alipay.b.c(convertObject.toString());
            }
            if (Collection.class.isAssignableFrom(convertObject.getClass())) {
                return new org.json.alipay.a((List) convertObject).toString();
            }
            if (Map.class.isAssignableFrom(convertObject.getClass())) {
                return new org.json.alipay.b((Map) convertObject).toString();
            }
            throw new IllegalArgumentException("Unsupported Class : " + convertObject.getClass());

    }

    // Converters are tried in order; the first one that accepts the class and returns a value wins.
    public static Object convertObject(Object obj) {
        // A converter that accepts the class but returns null does not end the search, and the
        // next converter in the list is tried.
        if (obj == null) {
            return null;
        }
        for (ObjectReader objectReader : (List<ObjectReader>) converters) {
            if (objectReader.canConvert(obj.getClass())) {
                Object convert = objectReader.convert(obj);
                if (convert != null) {
                    return convert;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }
}
