package newhome;

import java.lang.reflect.Type;

/** Builds a value of the given type from its JSON form (see JsonValueParser); null declines. */
public interface ObjectWriter {
    boolean canConvert(Class cls);

    Object deserialize(Object value, Type type);
}
