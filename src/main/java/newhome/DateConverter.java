/*
 * Converts between java.util.Date and epoch milliseconds. convert turns a Date into a Long,
 * deserialize turns a Long back into a Date, and canConvert accepts Date and any subclass of it.
 */
package newhome;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements ObjectWriter, ObjectReader {
    @Override
    public final Object convert(Object obj) {
        return ((Date) obj).getTime();
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Input that is not a Long fails with a cast exception, and a null input fails when it is
        // unboxed.
        return new Date(((Long) obj).longValue());
    }

    @Override
    public final boolean canConvert(Class cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
