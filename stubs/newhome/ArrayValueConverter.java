// Stand-in for the Alipay SDK's array converter, used by JsonValueParser: a JSON array to a Java
// array of the wanted component type, each element converted in turn.
package newhome;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValueConverter implements ObjectWriter {
    @Override
    public boolean canConvert(Class cls) {
        return cls.isArray();
    }

    @Override
    public Object deserialize(Object value, Type type) {
        Type componentType = type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : ((Class<?>) type).getComponentType();
        List<Object> items = new ArrayList<>();
        JsonValues.convertInto(items, value, componentType);
        Object array = Array.newInstance(TypeUtils.toRawClass(componentType), items.size());
        for (int i = 0; i < items.size(); i++) {
            Array.set(array, i, items.get(i));
        }
        return array;
    }
}
