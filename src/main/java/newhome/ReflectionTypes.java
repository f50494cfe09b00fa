/*
 * Static helpers for reflected types: reducing a type to its raw class, and telling whether a
 * class is a primitive, String, a boxed primitive or Void.
 */
package newhome;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ReflectionTypes {
    public static Class toRawClass(Type type) {
        // Unwraps parameterized types until a Class remains, so List<String> gives List.class; any
        // other Type kind throws IllegalArgumentException.
        do {
            if (type instanceof Class) {
                return (Class) type;
            }
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalArgumentException("TODO");
            }
            type = ((ParameterizedType) type).getRawType();
        } while (true);
    }

    public static boolean isSimpleType(Class type) {
        return type.isPrimitive() ||
                type.equals(String.class) ||
                type.equals(Integer.class) ||
                type.equals(Long.class) ||
                type.equals(Double.class) ||
                type.equals(Float.class) ||
                type.equals(Boolean.class) ||
                type.equals(Short.class) ||
                type.equals(Character.class) ||
                type.equals(Byte.class) ||
                type.equals(Void.class);
    }
}
