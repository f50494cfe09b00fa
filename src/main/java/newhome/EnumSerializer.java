/*
 * Converts enum values to their constant names and back, accepting any class assignable to Enum.
 */
package newhome;

import java.lang.reflect.Type;

/**
 * 枚举序列化器
 */
public final class EnumSerializer implements ObjectWriter, ObjectReader {

    @Override
    public final java.lang.Object convert(java.lang.Object value) {
        return ((Enum<?>) value).name();
    }

    @Override
    public final java.lang.Object deserialize(java.lang.Object value, Type type) {
        // The type must be the enum's Class. Enum.valueOf throws IllegalArgumentException for a
        // string that names no constant, and a null value fails at toString.
        Class<?> cls = (Class<?>) type;
        String stringValue = value.toString();
        return Enum.valueOf((Class) cls, stringValue);
    }

    @Override
    public final boolean canConvert(Class objectClass) {
        return Enum.class.isAssignableFrom(objectClass);
    }
}
