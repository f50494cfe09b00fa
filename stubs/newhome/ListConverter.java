// Stand-in for the Alipay SDK's list converter (the SDK can't be had): collections and arrays
// become a List of their elements, each converted by ValueWrapper (nulls kept).
package newhome;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListConverter implements ObjectReader {
    @Override
    public boolean canConvert(Class cls) {
        return Collection.class.isAssignableFrom(cls) || cls.isArray();
    }

    @Override
    public Object convert(Object value) {
        List<Object> result = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                result.add(ValueWrapper.convertObject(item));
            }
        } else {
            for (int i = 0; i < Array.getLength(value); i++) {
                result.add(ValueWrapper.convertObject(Array.get(value, i)));
            }
        }
        return result;
    }
}
