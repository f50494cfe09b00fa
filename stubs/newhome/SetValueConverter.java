// Stand-in for the Alipay SDK's set converter, used by JsonValueParser: a JSON array to a set of
// the wanted element type (a TreeSet for a sorted set, else a LinkedHashSet keeping the order).
package newhome;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class SetValueConverter implements ObjectWriter {
    @Override
    public boolean canConvert(Class cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override
    public Object deserialize(Object value, Type type) {
        Set<Object> set = SortedSet.class.isAssignableFrom(TypeUtils.toRawClass(type)) ? new TreeSet<>() : new LinkedHashSet<>();
        JsonValues.convertInto(set, value, JsonValues.typeArgument(type, 0));
        return set;
    }
}
