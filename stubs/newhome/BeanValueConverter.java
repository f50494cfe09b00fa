// Stand-in for the Alipay SDK's bean converter, JsonValueParser's last resort: a JSON object to a
// new instance of the class (its no-argument constructor), each field (superclass fields too,
// static and transient ones left out) set from the key of its name, converted to the field's type.
package newhome;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.json.JSONObject;

public final class BeanValueConverter implements ObjectWriter {
    @Override
    public boolean canConvert(Class cls) {
        return true;
    }

    @Override
    public Object deserialize(Object value, Type type) {
        Class<?> cls = TypeUtils.toRawClass(type);
        JSONObject object = JsonValues.object(value);
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    Object item = JsonValues.element(object.opt(field.getName()));
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic() || item == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(bean, JsonValueParser.convert(item, field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't build " + cls.getName(), e);
        }
    }
}
