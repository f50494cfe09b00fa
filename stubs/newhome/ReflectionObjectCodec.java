// Stand-in for the Alipay SDK's bean converter (the SDK can't be had): a Map becomes a map of its
// entries, any other object a map of its fields (static and transient ones left out, superclass
// fields included); keys as text, values converted by ValueWrapper, null values left out.
package newhome;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectionObjectCodec implements ObjectReader {
    @Override
    public boolean canConvert(Class cls) {
        return true;
    }

    @Override
    public Object convert(Object value) {
        Map<String, Object> result = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    result.put(String.valueOf(entry.getKey()), ValueWrapper.convertObject(entry.getValue()));
                }
            }
            return result;
        }
        for (Class<?> cls = value.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || result.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue != null) {
                        result.put(field.getName(), ValueWrapper.convertObject(fieldValue));
                    }
                } catch (IllegalAccessException e) {
                    // a field that can't be read is left out
                }
            }
        }
        return result;
    }
}
