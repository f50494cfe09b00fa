/*
 * Pass-through converter: both reading and writing return the given object unchanged. It accepts
 * only classes that ReflectionTypes.isSimpleType approves.
 */
package newhome;

import java.lang.reflect.Type;

public final class IdentityConverter implements ObjectWriter, ObjectReader {
    @Override
    public final Object deserialize(Object object, Type t) {
        return object;
    }

    @Override
    public final Object convert(Object object) {
        return object;
    }

    @Override
    public final boolean canConvert(Class classOfT) {
        return ReflectionTypes.isSimpleType(classOfT);
    }
}
