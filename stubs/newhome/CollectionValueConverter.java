// Stand-in for the Alipay SDK's collection converter, used by JsonValueParser: a JSON array to a
// list (ArrayList) of the wanted element type. Sets are left to SetValueConverter.
package newhome;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionValueConverter implements ObjectWriter {
    @Override
    public boolean canConvert(Class cls) {
        return Collection.class.isAssignableFrom(cls) && !Set.class.isAssignableFrom(cls);
    }

    @Override
    public Object deserialize(Object value, Type type) {
        List<Object> list = new ArrayList<>();
        JsonValues.convertInto(list, value, JsonValues.typeArgument(type, 0));
        return list;
    }
}
