// Stand-in for the Alipay SDK's type helper that JsonValueParser asks for a type's raw class: the
// built ReflectionTypes does that work.
package newhome;

import java.lang.reflect.Type;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Class toRawClass(Type type) {
        return ReflectionTypes.toRawClass(type);
    }
}
