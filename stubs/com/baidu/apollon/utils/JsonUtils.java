/*
 * Stand-in for the wallet base library (apollon) JsonUtils (no registry serves it): maps JSON to
 * the public model classes by field name and back, through reflection over org.json. A field that
 * a subclass redeclares (a model narrowing a field of its base) is one JSON field: the value goes
 * to the subclass field and, when it fits, to the base one too.
 */
package com.baidu.apollon.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    /** Null for null input; text that isn't JSON of that shape throws. */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<T> type) throws JSONException {
        if (json == null) {
            return null;
        }
        T value;
        try {
            value = (T) convert(new JSONTokener(json).nextValue(), type);
        } catch (RuntimeException | ReflectiveOperationException e) {
            value = null;
        }
        if (value == null) {
            throw new JSONException("not a " + type.getSimpleName() + ": " + json);
        }
        return value;
    }

    public static String toJson(Object value) {
        try {
            Object json = toJsonValue(value);
            return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        } catch (JSONException | IllegalAccessException e) {
            return null;
        }
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(raw(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        return Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) throws ReflectiveOperationException, JSONException {
        Class<?> target = raw(type);
        if (value == null || value == JSONObject.NULL) {
            return primitiveDefault(target);
        }
        if (target == Object.class) {
            return value;
        }
        if (target == String.class || target == CharSequence.class) {
            return value.toString();
        }
        if (target == int.class || target == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        }
        if (target == long.class || target == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        }
        if (target == double.class || target == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        }
        if (target == float.class || target == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
        }
        if (target == short.class || target == Short.class) {
            return value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(value.toString().trim());
        }
        if (target == boolean.class || target == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
        }
        if (target.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) target, value.toString());
        }
        if (target.isArray()) {
            JSONArray array = (JSONArray) value;
            Type component = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : target.getComponentType();
            Object out = Array.newInstance(raw(component), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(out, i, convert(array.opt(i), component));
            }
            return out;
        }
        if (Collection.class.isAssignableFrom(target)) {
            JSONArray array = (JSONArray) value;
            Collection out = target.isInterface() ? new ArrayList() : (Collection) target.newInstance();
            for (int i = 0; i < array.length(); i++) {
                out.add(convert(array.opt(i), typeArgument(type, 0)));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(target)) {
            JSONObject object = (JSONObject) value;
            Map out = target.isInterface() ? new LinkedHashMap() : (Map) target.newInstance();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                out.put(key, convert(object.opt(key), typeArgument(type, 1)));
            }
            return out;
        }
        JSONObject object = (JSONObject) value;
        Constructor<?> constructor = target.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object out = constructor.newInstance();
        Map<String, Object> done = new HashMap<>();
        for (Class<?> c = target; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !object.has(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                String name = field.getName();
                if (done.containsKey(name)) {
                    Object given = done.get(name);
                    if (given == null || field.getType().isInstance(given)) {
                        field.set(out, given);
                    }
                    continue;
                }
                Object converted = convert(object.opt(name), field.getGenericType());
                field.set(out, converted);
                done.put(name, converted);
            }
        }
        return out;
    }

    private static Object primitiveDefault(Class<?> target) {
        if (!target.isPrimitive()) {
            return null;
        }
        if (target == boolean.class) {
            return false;
        }
        if (target == char.class) {
            return '\0';
        }
        return Array.get(Array.newInstance(target, 1), 0);
    }

    private static Object toJsonValue(Object value) throws JSONException, IllegalAccessException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value.getClass().isArray()) {
            JSONArray out = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                out.put(toJsonValue(Array.get(value, i)));
            }
            return out;
        }
        if (value instanceof Collection) {
            JSONArray out = new JSONArray();
            for (Object item : (Collection<?>) value) {
                out.put(toJsonValue(item));
            }
            return out;
        }
        if (value instanceof Map) {
            JSONObject out = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return out;
        }
        JSONObject out = new JSONObject();
        List<String> names = new ArrayList<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || names.contains(field.getName())) {
                    continue;
                }
                names.add(field.getName());
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    out.put(field.getName(), toJsonValue(fieldValue));
                }
            }
        }
        return out;
    }
}
